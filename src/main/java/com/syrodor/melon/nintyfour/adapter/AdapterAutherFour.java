package com.syrodor.melon.nintyfour.adapter;

/**
 * Same rows as AdapterAutherTwo: one title per row.
 */
public class AdapterAutherFour extends AdapterAutherTwo {
}
