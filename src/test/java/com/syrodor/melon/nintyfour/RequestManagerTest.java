package com.syrodor.melon.nintyfour;

import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.listener.ResponseListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class RequestManagerTest extends AppTest {
    @Test
    public void aRefusedReplyComesToOnSuccessWithItsMessage() {
        final HttpResponse[] got = new HttpResponse[2];
        RequestManager.getInstance().request(RuntimeEnvironment.getApplication(), new ResponseListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                got[0] = response;
            }

            @Override
            public void onFailure(HttpResponse response) {
                got[1] = response;
            }
        }, "http://news.example/api/group/walkIn?type=999", 10006, 1, 1);
        Screens.settle(600);
        assertNull(got[1]);
        assertFalse(got[0].success);
        assertEquals("文章不存在", got[0].message);
        assertEquals(10006, got[0].requestCode);
        assertEquals(1, got[0].loadType);
    }
}
