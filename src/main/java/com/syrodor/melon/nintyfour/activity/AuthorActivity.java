/*
 * Lists reading history: setupList sets the heading, loads every HistoryView row from the
 * application's greenDAO session and shows them in a two-column grid through AdapterFT. The rows
 * are read once, in onCreate, and the back button finishes the screen.
 */
package com.syrodor.melon.nintyfour.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.adapter.AdapterFT;
import com.syrodor.melon.nintyfour.base.MyApplication;
import com.syrodor.melon.nintyfour.bean.dao.HistoryView;
import com.syrodor.melon.nintyfour.greendao.DaoSession;
import com.syrodor.melon.nintyfour.greendao.HistoryViewDao;

import java.util.List;

public class AuthorActivity extends FragmentActivity {

    @Bind(R.id.title_name)
    TextView titleName;

    @Bind(R.id.zj_detail_recycler)
    RecyclerView zjDetailRecycler;

    DaoSession daoSession;
    HistoryViewDao historyDao;
    AdapterFT adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author);
        ButterKnife.bind(this);
        setupList();
    }

    private void setupList() {
        titleName.setText("阅读历史");
        daoSession = MyApplication.getInstance().getDaoSession();
        historyDao = daoSession.getHistoryViewDao();
        // A query builder with no conditions or order returns all rows in the database's default
        // order; an empty table gives an empty list and an empty grid.
        List<HistoryView> histories = historyDao.queryBuilder().list();
        adapter = new AdapterFT();

        zjDetailRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        zjDetailRecycler.setAdapter(adapter);
        adapter.setData(histories);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
