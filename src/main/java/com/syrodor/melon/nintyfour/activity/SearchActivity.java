/*
 * Keeps a search history in the greenDAO HistoryDao taken from MyApplication's session and lists
 * it through HistoryAdapter. onCreate loads every stored row into the adapter. onViewClicked
 * rejects blank input, stores the word if it is new, reloads the full list into the adapter, and
 * starts SearchResultActivity with the word in "searchTitle". The DAO is the only store of
 * history, so after an insert the adapter is refreshed from a new query rather than patched.
 */
package com.syrodor.melon.nintyfour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.adapter.HistoryAdapter;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.base.MyApplication;
import com.syrodor.melon.nintyfour.bean.dao.History;
import com.syrodor.melon.nintyfour.greendao.HistoryDao;

/**
 * Search box over the stored search history; tapping a history row searches it again.
 */
public class SearchActivity extends BaseActivity {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.search_et)
    EditText searchEt;
    @Bind(R.id.search_recycler)
    RecyclerView searchRecycler;

    HistoryDao historyDao;
    HistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        titleName.setText("搜索");
        historyDao = MyApplication.getInstance().getDaoSession().getHistoryDao();
        // A query builder with no conditions returns every stored row.
        adapter = new HistoryAdapter(historyDao.queryBuilder().list(), this);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.setAdapter(adapter);
    }

    @OnClick({R.id.title_back, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.search_btn:
                String word = searchEt.getText().toString().trim();
                if (TextUtils.isEmpty(word)) {
                    showToast("请输入搜索内容");
                    return;
                }
                // A word already in the history is not stored twice.
                if (historyDao.queryBuilder().where(HistoryDao.Properties.SearchName.eq(word)).count() == 0) {
                    History history = new History();
                    history.setSearchName(word);
                    historyDao.insert(history);
                    // The list is reloaded only after an insert; a repeated word leaves it
                    // unchanged.
                    adapter.setHistories(historyDao.queryBuilder().list());
                }
                // The result screen starts even for a word already in the history, so repeating a
                // search still runs it.
                startActivity(new Intent(SearchActivity.this, SearchResultActivity.class).putExtra("searchTitle", word));
                break;
        }
    }
}
