/*
 * Tests the article, bookshelf, story editor, comment, image-detail, history and database screens
 * against the stub server. Each test drives an activity through AppTest's helpers and reaches
 * failure and retry paths by taking a host down, refusing it or restarting the server. It then
 * checks both what is on screen and which requests the server recorded. until polls a condition
 * for loads that finish after AppTest's fixed settle time. FdImageDecoder is installed only for
 * the story-upload test, where the cropped photo is decoded into an ImageView.
 */
package com.syrodor.melon.nintyfour;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.ImageDecoder;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.syrodor.melon.nintyfour.activity.AllNewsDetailsActivity;
import com.syrodor.melon.nintyfour.activity.AuthorActivity;
import com.syrodor.melon.nintyfour.activity.ChooseLoginOrRegister;
import com.syrodor.melon.nintyfour.activity.IWantActivity;
import com.syrodor.melon.nintyfour.activity.ImageDetail;
import com.syrodor.melon.nintyfour.activity.PlActivity;
import com.syrodor.melon.nintyfour.activity.RegisterActivity;
import com.syrodor.melon.nintyfour.activity.ZpycActivity;
import com.syrodor.melon.nintyfour.base.MyApplication;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.bean.VideoNewBean;
import com.syrodor.melon.nintyfour.bean.dao.HistoryView;
import com.syrodor.melon.nintyfour.db.GoldDatabaseHelper;
import com.syrodor.melon.nintyfour.db.UserDao;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContentTest extends AppTest {
    /**
     * Serves both as the news_detail extra handed to AllNewsDetailsActivity and as the request URL
     * the server must see, so request counts match it verbatim.
     */
    private static final String ARTICLE = "http://news.example/api/financingDetails?url=cj66-1";

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    private static Intent article() {
        // Type "1" article. The first test also starts a type "3" copy and expects the same body.
        return intent(AllNewsDetailsActivity.class).putExtra("type", "1").putExtra("title", "详情").putExtra("news_detail", ARTICLE);
    }

    private static <T extends View> T view(Activity a, int id) {
        return a.findViewById(id);
    }

    private static RecyclerView.Adapter<?> list(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    /**
     * String form of all screen texts, used as an assertion message and for substring checks that
     * must match inside a longer text.
     */
    private static String joined(Activity a) {
        return String.valueOf(Screens.texts(a));
    }

    /** Waits (up to 10 s) for what a reply or a background load brings. */
    static void until(BooleanSupplier done) {
        // At most 100 rounds of 100 ms. On timeout it returns quietly, so the assertions that
        // follow report the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Screens.settle(100);
        }
    }

    @Test
    public void articleShowsTitleBodyAndImagesAndOffersRetryOnFailure() {
        // With the news host down, the single article request fails. The retry layout shows and no
        // loading dialog remains.
        server.down("news.example");
        AllNewsDetailsActivity a = start(AllNewsDetailsActivity.class, article());
        assertEquals(1, received("GET " + ARTICLE));
        assertEquals(View.VISIBLE, view(a, R.id.all_load_fail_rl).getVisibility());
        assertFalse(loading());
        // The new server starts with an empty request log, so the image count below is 1, not 2.
        restart();
        click(a, R.id.all_load_fail);
        final TextView body = view(a, R.id.news_details_tv);
        // The wait ends once the body is Spanned and its first ImageSpan's drawable has level 1,
        // the same state asserted further down.
        until(() -> body.getText() instanceof Spanned
                && ((Spanned) body.getText()).getSpans(0, body.length(), ImageSpan.class)[0].getDrawable().getLevel() == 1);
        // The first argument is the failure message, listing every text on screen.
        assertTrue(joined(a), Screens.texts(a).contains("详情"));
        assertTrue(joined(a).contains("城建集团召开2023年工作会议，各项工作有序推进。"));
        ImageSpan[] images = ((Spanned) body.getText()).getSpans(0, body.length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertEquals("http://content.example/img/cj1.png", images[0].getSource());
        assertEquals(1, received("content.example/img/cj1.png"));
        assertEquals(1, images[0].getDrawable().getLevel());

        // A second activity for the same URL with type "3" shows the same body text.
        AllNewsDetailsActivity three = start(AllNewsDetailsActivity.class, article().putExtra("type", "3"));
        assertTrue(joined(three).contains("城建集团召开2023年工作会议，各项工作有序推进。"));
    }

    @Test
    public void starRegistersWhenLoggedOutElseAddsThenRemovesTheBookshelfFavourite() {
        // While logged out, the star opens RegisterActivity and sends neither an add nor a delete
        // request.
        AllNewsDetailsActivity a = start(AllNewsDetailsActivity.class, article());
        click(a, R.id.title_more);
        assertEquals(RegisterActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(0, received("Favorites"));

        loggedIn();
        click(a, R.id.title_more);
        // The star's selected state changes only after the add reply, so the test waits for it.
        until(() -> a.findViewById(R.id.title_more).isSelected());
        assertEquals(1, received("addFavorites"));
        assertEquals(1, received("url=" + ARTICLE));
        assertTrue(view(a, R.id.title_more).isSelected());
        // A new bookshelf lists the favourite just added. The list is a two-column grid whose only
        // cell is laid out wider than 100 px.
        ZpycActivity shelf = start(ZpycActivity.class, intent(ZpycActivity.class));
        until(() -> list(shelf, R.id.zj_detail_intro).getItemCount() > 0);
        assertEquals(1, list(shelf, R.id.zj_detail_intro).getItemCount());
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) view(shelf, R.id.zj_detail_intro)).getLayoutManager()).getSpanCount());
        View cell = ((RecyclerView) view(shelf, R.id.zj_detail_intro)).getChildAt(0);
        ImageView image = cell.findViewById(R.id.item_first_three_rl5_img);
        // Glide's cross-fade puts a TransitionDrawable in the view; its layer 1 is the decoded
        // bitmap.
        until(() -> image.getDrawable() instanceof TransitionDrawable);
        assertTrue(((TransitionDrawable) image.getDrawable()).getDrawable(1) instanceof GlideBitmapDrawable);
        assertTrue(Screens.texts(cell).contains("城建集团召开2023年工作会议"));
        assertTrue(cell.getWidth() > 100);
        // Tapping the cell starts the article again, with ARTICLE as its news_detail extra.
        click(cell.findViewById(R.id.item_first_all_rl));
        assertEquals(ARTICLE, started().getStringExtra("news_detail"));
        // The manage button switches between two labels on each click and returns to the first
        // after two clicks.
        TextView manage = view(shelf, R.id.title_right);
        assertEquals("管理", manage.getText().toString());
        click(manage);
        assertEquals("完成", manage.getText().toString());
        click(manage);
        assertEquals("管理", manage.getText().toString());

        // A third click on the same article's star deletes the favourite. A new bookshelf then
        // shows its empty view and hides the grid.
        click(a, R.id.title_more);
        until(() -> !a.findViewById(R.id.title_more).isSelected());
        assertEquals(1, received("delFavorites"));
        assertFalse(view(a, R.id.title_more).isSelected());
        ZpycActivity empty = start(ZpycActivity.class, intent(ZpycActivity.class));
        until(() -> empty.findViewById(R.id.zj_detail_name).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(empty, R.id.zj_detail_name).getVisibility());
        assertEquals(View.GONE, view(empty, R.id.zj_detail_intro).getVisibility());
        // One favoritesList request is made per ZpycActivity started, three in all. With the
        // content host down the third fails: it shows the timeout toast and leaves no loading
        // dialog.
        server.down("content.example");
        start(ZpycActivity.class, intent(ZpycActivity.class));
        assertEquals(3, received("favoritesList"));
        assertEquals("网络连接超时,请稍后重试！", toast());
        assertFalse(loading());
    }

    /**
     * Sets both text fields and returns the same activity, so a call chains straight into click.
     */
    private IWantActivity fill(IWantActivity a, String name, String content) {
        ((EditText) view(a, R.id.story_name)).setText(name);
        ((EditText) view(a, R.id.story_content)).setText(content);
        return a;
    }

    /** Robolectric's legacy ImageDecoder reads no file descriptors (ImageView.setImageURI of a content Uri): read it as a stream. */
    @Implements(value = ImageDecoder.class, minSdk = 31)
    public static class FdImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source source) {
            // Wraps the descriptor in a FileInputStream and passes it, with an 8192-byte buffer,
            // to the stream-based nCreate of the superclass shadow.
            return nCreate(new FileInputStream(fd), new byte[8192], animated, source);
        }
    }

    @Test
    @Config(shadows = FdImageDecoder.class)
    public void storyWithTypeAndCroppedPhotoIsUploadedWithTheFile() throws Exception {
        // Logged in and holding both storage permissions before the editor starts.
        loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        IWantActivity a = fill(start(IWantActivity.class, intent(IWantActivity.class)), "小兔子", "从前有一只小兔子。");
        click(a, R.id.story_type);
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the type list yields the label checked next and type=yygs in the upload.
        shadowOf(types).clickOnItem(1);
        assertEquals("寓言故事", ((TextView) view(a, R.id.story_type)).getText().toString());

        // A 300x200 PNG written to the cache dir is what the pick result returns.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picked);
        click(a, R.id.add_img);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning the picked Uri makes the activity start a crop of that same Uri. The crop's
        // output is set to card/pic.jpg under external storage.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(Uri.fromFile(picked), crop.getData());
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "card/pic.jpg").getPath(), out.getPath());
        // Writes a 200x200 JPEG where the crop was told to write, then reports success so the
        // activity loads that file into add_img.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "jpg", new File(out.getPath()));
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertNotNull(((ImageView) view(a, R.id.add_img)).getDrawable());

        click(a, R.id.title_more);
        until(() -> a.isFinishing());
        // Expects a single POST carrying mode=1, the chosen type and a story.jpg part. The "0
        // bytes" check makes sure the file part is not empty. The server's whole request log is
        // the failure message.
        assertTrue(server.received().toString(), received("POST http://api.example/api/gushi/addStory") == 1
                && received("mode=1") == 1 && received("type=yygs") == 1 && received("image=<story.jpg, ") == 1
                && received("image=<story.jpg, 0 bytes>") == 0);
        assertEquals("上传成功！", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backSavesAnEditedStoryAsADraftOnlyWhenNamed() {
        // A bean passed as an extra reopens an existing story. Its name and content fill the form,
        // and its type code "sqgs" maps to the label shown.
        NewsBean bean = new NewsBean();
        bean.setName("老故事");
        bean.setContent("旧的内容");
        bean.setType("sqgs");
        bean.setImg("http://content.example/img/story.png");
        loggedIn();
        IWantActivity a = start(IWantActivity.class, intent(IWantActivity.class).putExtra("bean", bean));
        assertEquals("睡前故事", ((TextView) view(a, R.id.story_type)).getText().toString());
        assertEquals("老故事", ((EditText) view(a, R.id.story_name)).getText().toString());
        // Back on a named story saves it as a draft: one addStory with mode=0 and the original
        // content, then the activity finishes.
        click(a, R.id.title_back);
        until(() -> a.isFinishing());
        assertEquals(1, received("POST http://api.example/api/gushi/addStory"));
        assertTrue(server.received().toString(), received("content=旧的内容") == 1 && received("mode=0") == 1 && received("type=sqgs") == 1);
        assertEquals("上传成功！", toast());
        assertTrue(a.isFinishing());

        // Without an image, the form still fills all three fields from the bean.
        bean.setImg(null);
        IWantActivity noImage = start(IWantActivity.class, intent(IWantActivity.class).putExtra("bean", bean));
        assertEquals("老故事", ((EditText) view(noImage, R.id.story_name)).getText().toString());
        assertEquals("旧的内容", ((EditText) view(noImage, R.id.story_content)).getText().toString());
        assertEquals("睡前故事", ((TextView) view(noImage, R.id.story_type)).getText().toString());

        // Back with an empty name finishes at once without uploading, so the addStory total stays
        // at 1.
        IWantActivity unnamed = fill(start(IWantActivity.class, intent(IWantActivity.class)), "", "没有名字");
        click(unnamed, R.id.title_back);
        assertTrue(unnamed.isFinishing());
        assertEquals(1, received("addStory"));
    }

    @Test
    public void submitChecksNameThenContentThenType() {
        // Checks run in this order: name, then content, then type. Each failure toasts, sends
        // nothing and keeps the activity open. Content alone still fails on the name.
        IWantActivity a = start(IWantActivity.class, intent(IWantActivity.class));
        click(a, R.id.title_more);
        assertEquals("请输入故事的名字", toast());
        click(fill(a, "名字", ""), R.id.title_more);
        assertEquals("请输入故事的内容", toast());
        click(fill(a, "", "内容"), R.id.title_more);
        assertEquals("请输入故事的名字", toast());
        click(fill(a, "名字", "内容"), R.id.title_more);
        assertEquals("请选择故事的类型", toast());
        assertEquals(0, received("addStory"));
        assertFalse(a.isFinishing());

        click(a, R.id.story_type);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // With the api host down, exactly one addStory is tried. Its failure toasts, removes the
        // loading dialog and leaves the activity open.
        server.down("api.example");
        click(a, R.id.title_more);
        assertEquals(1, received("addStory"));
        assertEquals("网络连接失败！", toast());
        assertFalse(loading());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aGalleryPickOnAndroid7IsCroppedFromItsContentUri() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        IWantActivity a = start(IWantActivity.class, intent(IWantActivity.class));
        click(a, R.id.add_img);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/media/7");
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 24 only around the direct onActivityResult call with request code
        // 2. The finally block restores it so later code sees the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 24);
        try {
            ReflectionHelpers.callInstanceMethod(a, "onActivityResult", ClassParameter.from(int.class, 2),
                    ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, new Intent().setData(picked)));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // At that level the crop intent carries the picked content Uri itself.
        assertEquals(picked, shadowOf(a).getNextStartedActivityForResult().intent.getData());
    }

    @Test
    public void imageDetailShowsTheBean() {
        VideoNewBean.ArticleBean bean = new VideoNewBean.ArticleBean();
        bean.setTitle("城市画展");
        bean.setIntroduction("画展介绍");
        bean.setImg("http://content.example/img/art.png");
        ImageDetail a = start(ImageDetail.class, intent(ImageDetail.class).putExtra("bean", bean));
        // Waits for the image to be set; the art image must have been fetched exactly once.
        until(() -> ((ImageView) a.findViewById(R.id.detail_img)).getDrawable() != null);
        assertTrue(Screens.texts(a).containsAll(Arrays.asList("详情", "城市画展", "画展介绍")));
        assertEquals(1, received("content.example/img/art.png"));
        assertNotNull(((ImageView) view(a, R.id.detail_img)).getDrawable());
    }

    private static void pullUp(View layout) {
        // Drags 200 px upward from 80% of the layout's height at its horizontal centre: down, then
        // move 50 ms later, then up 100 ms after the down. On a 1000 px tall layout that runs from
        // y=800 to y=600.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() * 0.8f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 200, 0));
        Screens.settle(600);
    }

    private static void toEnd(PlActivity a) {
        RecyclerView r = view(a, R.id.pl_recycler);
        // Scrolls to the last item so that the following pull-up is read as load-more.
        r.scrollToPosition(r.getAdapter().getItemCount() - 1);
        Screens.settle(100);
    }

    @Test
    public void commentPagesRepliesRepliesWhenLoggedInAndOpensMore() {
        PlActivity a = start(PlActivity.class, intent(PlActivity.class).putExtra("pl_id", "1").putExtra("pl_title", "城建人")
                .putExtra("pl_user", "城建人").putExtra("pl_time", "2023-03-01").putExtra("pl_content", "<b>好文章</b>"));
        // The first page holds 10 replies. A pull at the end loads page 2 with 2 more, making 12.
        // Page 3 brings none and only a toast.
        until(() -> list(a, R.id.pl_recycler).getItemCount() > 0);
        assertTrue(Screens.texts(a).containsAll(Arrays.asList("评论详情", "城建人", "2023-03-01", "好文章")));
        assertEquals(10, list(a, R.id.pl_recycler).getItemCount());
        toEnd(a);
        pullUp(view(a, R.id.pl_refresh));
        assertEquals(1, received("page=2"));
        assertEquals(12, list(a, R.id.pl_recycler).getItemCount());
        toEnd(a);
        assertTrue(joined(a).contains("第12条回复：说得很有道理。"));
        pullUp(view(a, R.id.pl_refresh));
        assertEquals(1, received("page=3"));
        assertEquals("暂无更多评论", toast());

        // Logged out, submitting opens ChooseLoginOrRegister. Logged in with an empty field, it
        // toasts and sends no repadd.
        click(a, R.id.main_pl_submit);
        assertEquals(ChooseLoginOrRegister.class.getName(), started().getComponent().getClassName());
        loggedIn();
        click(a, R.id.main_pl_submit);
        assertEquals("请输入您要回复的内容！", toast());
        assertEquals(0, received("repadd"));
        ((EditText) view(a, R.id.main_pl_et)).setText("写得真好");
        // A successful reply requests page 1 again, making two page=1 requests in all, and the new
        // reply shows at the top of the list.
        click(a, R.id.main_pl_submit);
        assertEquals("回复成功！", toast());
        assertEquals(1, received("repadd"));
        assertEquals(2, received("page=1"));
        ((RecyclerView) view(a, R.id.pl_recycler)).scrollToPosition(0);
        Screens.settle(100);
        assertTrue(joined(a).contains("写得真好"));

        // The title's more button opens a popup window.
        click(a, R.id.title_more);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void refusedRepliesShowTheRetryAndARefusedNextPageIsAskedAgain() {
        // While the replies host refuses, the first load shows the retry layout. After a restart,
        // the retry click loads page 1's 10 items.
        server.refuse("app.example");
        PlActivity a = start(PlActivity.class, intent(PlActivity.class).putExtra("pl_id", "1").putExtra("pl_content", "好文章"));
        assertEquals(View.VISIBLE, view(a, R.id.all_load_fail_rl).getVisibility());
        restart();
        click(a, R.id.all_load_fail);
        assertEquals(10, list(a, R.id.pl_recycler).getItemCount());
        // A refused next page only toasts. After restart the same pull asks for page 2 again, and
        // because the counts were reset, exactly one page=2 is seen.
        server.refuse("app.example");
        toEnd(a);
        pullUp(view(a, R.id.pl_refresh));
        assertEquals("加载失败，请检查网络重试", toast());
        restart();
        toEnd(a);
        pullUp(view(a, R.id.pl_refresh));
        assertEquals(1, received("page=2"));
        assertEquals(12, list(a, R.id.pl_recycler).getItemCount());
    }

    @Test
    public void historyShowsStoredRowsInTwoColumns() {
        // History starts empty. Rows inserted through the DAO then appear in a newly started
        // activity.
        AuthorActivity a = start(AuthorActivity.class, intent(AuthorActivity.class));
        assertEquals(0, list(a, R.id.zj_detail_recycler).getItemCount());
        // A null id lets the DAO assign one.
        MyApplication.getInstance().getDaoSession().getHistoryViewDao().insert(new HistoryView(null, "读过的文章", "http://content.example/img/h1.png", ARTICLE));
        MyApplication.getInstance().getDaoSession().getHistoryViewDao().insert(new HistoryView(null, "另一篇", "http://content.example/img/h2.png", ARTICLE));
        a = start(AuthorActivity.class, intent(AuthorActivity.class));
        assertEquals(2, list(a, R.id.zj_detail_recycler).getItemCount());
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) view(a, R.id.zj_detail_recycler)).getLayoutManager()).getSpanCount());
        assertTrue(Screens.texts(a).containsAll(Arrays.asList("阅读历史", "读过的文章", "另一篇")));
    }

    @Test
    public void openingTheUserDatabaseCreatesGoldDbWithTheUserTable() {
        // Constructing UserDao comes first. Only the presence of the User table is checked, not
        // its columns.
        new UserDao(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = GoldDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("Gold.db").exists());
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{"User"});
        assertTrue(c.moveToFirst());
        c.close();
    }
}
