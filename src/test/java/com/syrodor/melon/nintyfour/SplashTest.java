package com.syrodor.melon.nintyfour;

import android.content.Intent;
import android.os.Looper;

import com.syrodor.melon.nintyfour.activity.AdvOpenActivity;
import com.syrodor.melon.nintyfour.activity.NewMainActivity;
import com.syrodor.melon.nintyfour.activity.startActivity;
import com.syrodor.melon.nintyfour.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTest {
    private startActivity launch() {
        return start(startActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void configStateOneOpensTheMainScreen() {
        startActivity splash = launch();
        assertEquals(NewMainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(1, received("config.example/index.php/Admin/interface/get name=config_main"));
    }

    @Test
    public void countsDownWhileNoConfigHasCome() {
        server.slow(3000);
        startActivity splash = launch();
        assertTrue(texts(splash).contains("跳过 5 s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(texts(splash).contains("跳过 3 s"));
    }

    @Test
    public void fallsBackToTheBackupServerThenTheCloudFunction() {
        server.down("config.example");
        launch();
        assertEquals(1, received("www.backup-config.example"));
        assertEquals(NewMainActivity.class.getName(), started().getComponent().getClassName());

        server.down("www.backup-config.example");
        launch();
        assertEquals(1, received("api.example/1/functions/config_cloud"));
        assertEquals(NewMainActivity.class.getName(), started().getComponent().getClassName());
    }

    private static void backgroundFunction(String name) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.putString("BACKGROUND_FUNCTION", name);
    }

    @Test
    public void aRefusedConfigFallsBackAndWhenAllFailSkipAsksAgain() {
        backgroundFunction("config_none");
        launch();
        assertEquals(1, received("www.backup-config.example"));
        assertEquals(NewMainActivity.class.getName(), started().getComponent().getClassName());

        server.down("www.backup-config.example");
        server.down("api.example");
        startActivity splash = launch();
        assertEquals("网络好像有点问题,请检查！", toast());
        assertNull(started());
        restart();
        click(splash, R.id.start_tv);
        assertEquals(NewMainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingBeforeTheConfigComesOpensNothing() {
        server.slow(1500);
        startActivity splash = launch();
        splash.onBackPressed();
        Screens.settle(2000);
        assertEquals(1, received("config.example"));
        assertNull(started());
    }

    @Test
    public void stateZeroOpensTheWebPageAndKeepsTheAlternateUrl() throws Exception {
        backgroundFunction("config_web");
        launch();
        Intent web = started();
        assertEquals(AdvOpenActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://backend.example/public/static/pages/gouwu.html", web.getStringExtra("adv_url"));
        assertEquals("http://backup.example", SpUtils.getInstance().getString(SpUtils.PrefKey.ALTERNATEURL, ""));
    }
}
