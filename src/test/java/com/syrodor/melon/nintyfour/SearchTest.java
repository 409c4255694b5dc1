package com.syrodor.melon.nintyfour;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.syrodor.melon.nintyfour.activity.SearchActivity;
import com.syrodor.melon.nintyfour.activity.SearchResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SearchTest extends AppTest {
    private SearchActivity open() {
        return start(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
    }

    private static RecyclerView history(SearchActivity a) {
        return a.findViewById(R.id.search_recycler);
    }

    private SearchResultActivity results(Intent intent) {
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        return start(SearchResultActivity.class, intent);
    }

    @Test
    public void typedWordsAreSearchedKeptAndSearchedAgainFromHistory() {
        SearchActivity a = open();
        click(a, R.id.search_btn);
        assertEquals("请输入搜索内容", toast());
        assertNull(started());

        ((EditText) a.findViewById(R.id.search_et)).setText(" 管网 ");
        click(a, R.id.search_btn);
        SearchResultActivity r = results(started());
        RecyclerView found = r.findViewById(R.id.search_result_recycler);
        ContentTest.until(() -> found.getAdapter().getItemCount() > 0);
        assertEquals(1, received("GET http://api.example/api/news/search?keyword=%E7%AE%A1%E7%BD%91&page=1&size=10"));
        assertEquals(2, found.getAdapter().getItemCount());
        assertTrue(texts(r).containsAll(Arrays.asList("管网", "地下管网改造施工招标公告", "地下管网改造开标结果公示")));

        ((EditText) a.findViewById(R.id.search_et)).setText("集团");
        click(a, R.id.search_btn);
        started();
        click(a, R.id.search_btn);
        started();
        a = open();
        assertEquals(2, history(a).getAdapter().getItemCount());
        assertTrue(texts(a).containsAll(Arrays.asList("管网", "集团")));
        click(history(a).getChildAt(0));
        r = results(started());
        assertEquals(2, received("keyword=%E7%AE%A1%E7%BD%91"));
        assertEquals("管网", ((android.widget.TextView) r.findViewById(R.id.title_name)).getText().toString());
    }
}
