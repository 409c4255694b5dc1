/*
 * Plain holder that RequestManager fills before posting it to a listener; the kind of object in
 * data depends on requestCode.
 */
package com.syrodor.melon.nintyfour.http;

/**
 * One server reply as RequestManager hands it to a ResponseListener. requestCode and loadType are
 * the values the caller passed with the request.
 */
public class HttpResponse {
    public int requestCode;
    public boolean success;
    public Object data;
    public String message;
    public int loadType;
}
