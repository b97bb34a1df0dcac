/*
 * Robolectric tests for the mine page of MainActivity and every screen it opens: the web pages,
 * app settings, the collected-info dialog, the permission request, the ad complaint with photos,
 * product feedback and articles. openMine launches the main screen and switches its pager to page
 * 1, mine fetches that page's fragment by tag, and openComplaint builds on both. The photo tests
 * write JPEG bytes from jpeg into the file behind the activity's photoUri before delivering the
 * camera result, so that submit uploads those bytes. read then fetches the uploads back from the
 * server named by the "jiakao.server" property for a byte-for-byte comparison.
 */
package com.brivatec.jiakaotikushuati;

import static com.brivatec.jiakaotikushuati.AppRunner.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.ComplaintEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.ExamRecordEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.PermissionEntity;
import com.brivatec.jiakaotikushuati.dialog.PermissionRationaleDialog;
import com.brivatec.jiakaotikushuati.ui.main.MineFragment;
import com.brivatec.jiakaotikushuati.ui.mine.AdComplaintActivity;
import com.brivatec.jiakaotikushuati.ui.mine.ProductFeedbackActivity;
import com.brivatec.jiakaotikushuati.ui.mine.WebActivity;
import com.brivatec.jiakaotikushuati.ui.study.ArticleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import server.ReportServer;
import unnamed.CallbackRouter2;
import unnamed.ToolbarBinding;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void startServers() throws Exception {
        // Resets state, then starts the servers that the upload and feedback tests reach.
        resetAll();
        serve();
    }

    /** From the launcher activity into the main screen, on the mine page. */
    static MainActivity openMine() {
        MainActivity main = launchMain();
        // Index 1 is the mine page. Switching without smooth scroll and then idling lets its
        // fragment attach before mine looks it up.
        main.pager.setCurrentItem(1, false);
        idle();
        return main;
    }

    static MineFragment mine(MainActivity main) {
        // "f1" is the tag FragmentStateAdapter gives the fragment at position 1.
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    }

    @Test
    public void eachMineEntryOpens() throws Exception {
        AppDatabase database = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // One exam record is saved before the page opens, so its counter must read "1".
        db(() -> database.examRecordDao().insert(new ExamRecordEntity()));
        MainActivity main = openMine();
        MineFragment mine = mine(main);
        // The page counts the saved exams.
        waitFor(() -> "1".equals(mine.binding.countText.getText().toString()));

        // The agreement entry opens WebActivity, which is titled from the string resource and
        // loads the bundled asset page.
        WebActivity page = open(main, mine.binding.agreement, WebActivity.class);
        assertEquals(main.getString(R.string.mine_user_agreement), ((ToolbarBinding) page.binding.toolbar).title.getText().toString());
        assertEquals("file:///android_asset/user_agreement.html", shadowOf((WebView) page.binding.webView).getLastLoadedUrl());
        // The privacy entry passes its asset URL in the "key_url" extra.
        assertEquals("file:///android_asset/privacy.html", click(main, mine.binding.privacy).getStringExtra("key_url"));

        // Settings opens the system details screen for this app through a "package:" URI.
        Intent settings = click(main, mine.binding.settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", main.getPackageName(), null), settings.getData());

        assertEquals(AdComplaintActivity.class.getName(), click(main, mine.binding.complaint).getComponent().getClassName());
        assertEquals(ProductFeedbackActivity.class.getName(), click(main, mine.binding.feedback).getComponent().getClassName());
    }

    @Test
    public void webPageShowsProgressErrorRetryAndGoesBackThroughHistory() {
        // A loopback URL on port 1 is used, and the test fires the page-load callbacks itself.
        WebActivity page = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("key_url", "http://127.0.0.1:1/none")).setup().get();
        // No title given: the default one.
        ToolbarBinding toolbar = (ToolbarBinding) page.binding.toolbar;
        assertEquals(page.getString(R.string.default_web_title), toolbar.title.getText().toString());
        WebView webView = (WebView) page.binding.webView;
        View progress = (View) page.binding.progress;
        View error = (View) page.binding.layout;
        assertEquals(View.GONE, error.getVisibility());
        // The engine's end of the page load.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://127.0.0.1:1/none");
        assertEquals(View.GONE, progress.getVisibility());
        // An error on the main frame shows the error layout; mainFrame supplies a request whose
        // isForMainFrame returns true.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, mainFrame(), null);
        assertEquals(View.VISIBLE, error.getVisibility());
        ((View) page.binding.button).performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals("http://127.0.0.1:1/none", shadowOf(webView).getLastLoadedUrl());

        // A link followed from the first page.
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1:1/none");
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1:1/second");
        // The first back press calls goBack instead of closing, and the second, with no history
        // left, finishes the activity.
        toolbar.back.performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        toolbar.back.performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * A request for the failing URL that reports a main-frame GET with no redirect, no gesture and
     * empty headers.
     */
    static android.webkit.WebResourceRequest mainFrame() {
        return new android.webkit.WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://127.0.0.1:1/none"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    @Test
    public void infoListShowsDeviceAndAppRowsWithStoredCounts() throws Exception {
        MainActivity main = openMine();
        AppDatabase database = AppDatabase.getDatabase(main);
        // One collection of OAID is counted the app's way.
        CallbackRouter2.getInstance(main).postToWorker("OAID");
        waitFor(() -> db(() -> database.infoCollectDao().countOf("OAID")) == 1);
        // The info entry shows an AlertDialog whose message lists the device items first,
        // including the masked Android_ID line and the package-name line.
        mine(main).binding.infoList.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        String shown = message.getText().toString();
        assertTrue(shown, shown.startsWith(main.getString(R.string.info_device)));
        assertTrue(shown, shown.contains("Android_ID：a3f9c2**e71"));
        assertTrue(shown, shown.contains("包名：app.sample.quizpractice"));
        // A counted item shows its count; an item never counted keeps its built-in count.
        assertTrue(shown, shown.contains("收集次数：1\n\nMAC地址"));
        // The model item was never counted in the database, so it shows its built-in count of 5.
        assertTrue(shown, shown.contains("设备型号：Pixel 8\n目的：适配屏幕与性能；场景：App启动时；收集次数：5"));
    }

    @Test
    public void permissionEntryRequestsAndRecordsTheAnswer() throws Exception {
        MainActivity main = openMine();
        // The rationale shown at start is closed first, so the entry opens its own.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("permission") != null);
        ((PermissionRationaleDialog) main.getSupportFragmentManager().findFragmentByTag("permission")).dismiss();
        idle();
        click(mine(main).binding.permission);
        PermissionRationaleDialog dialog = (PermissionRationaleDialog) main.getSupportFragmentManager().findFragmentByTag("permission");
        // The enable button must request READ_PHONE_STATE.
        click(dialog.contentView.findViewById(R.id.dialog_enable));
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // The system answers.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        AppDatabase database = AppDatabase.getDatabase(main);
        // The answer is stored asynchronously; the test waits for the row and expects granted to
        // be false.
        waitFor(() -> db(() -> database.permissionDao().find(Manifest.permission.READ_PHONE_STATE)) != null);
        PermissionEntity row = db(() -> database.permissionDao().find(Manifest.permission.READ_PHONE_STATE));
        assertFalse(row.granted);
    }

    /** A small JPEG of one colour. */
    static byte[] jpeg(int rgb) throws Exception {
        // The 64 pixels of an 8 × 8 image are filled column i % 8, row i / 8. Different colours
        // give different bytes, so each upload can be matched to its photo.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) image.setRGB(i % 8, i / 8, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** Takes one photo with the stand-in camera, which writes these bytes. */
    static void takePhoto(AdComplaintActivity activity, byte[] bytes) throws Exception {
        Thread.sleep(5);
        activity.findViewById(R.id.complaint_add_photo).performClick();
        // The add-photo button must start an image-capture intent for a result.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo file sits in the cache "complaint" folder and is named by the last path
        // segment of photoUri.
        File file = new File(new File(activity.getCacheDir(), "complaint"), activity.photoUri.getLastPathSegment());
        Files.write(file.toPath(), bytes);
        // RESULT_OK comes with null data, so the activity has only the file at photoUri to go on.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
    }

    static AdComplaintActivity openComplaint() {
        MainActivity main = openMine();
        return open(main, mine(main).binding.complaint, AdComplaintActivity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void complaintWithTwoPhotosIsUploadedAndSavedWithTheAddresses() throws Exception {
        AdComplaintActivity activity = openComplaint();
        ((EditText) activity.findViewById(R.id.complaint_content)).setText("广告遮挡题目");
        // The second type button maps to "虚假宣传", as stored in the row below.
        activity.findViewById(R.id.complaint_type_2).performClick();
        byte[] first = jpeg(0xff0000), removed = jpeg(0x00ff00), second = jpeg(0x0000ff);
        takePhoto(activity, first);
        takePhoto(activity, removed);
        takePhoto(activity, second);
        RecyclerView photos = activity.findViewById(R.id.complaint_photos);
        // The list is given an exact width of 1000 pixels so that all three photo items are bound
        // as children.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        photos.layout(0, 0, 1000, photos.getMeasuredHeight());
        assertEquals(3, photos.getChildCount());
        // Deleting the middle photo leaves the first and third in items.
        photos.getChildAt(1).findViewById(R.id.photo_delete).performClick();
        assertEquals(2, activity.items.size());

        activity.findViewById(R.id.complaint_submit).performClick();
        AppDatabase database = AppDatabase.getDatabase(activity);
        waitFor(() -> !db(() -> database.complaintDao().all()).isEmpty());
        ComplaintEntity row = db(() -> database.complaintDao().all()).get(0);
        assertEquals("虚假宣传", row.type);
        assertEquals("广告遮挡题目", row.content);
        // imagesText joins the upload URLs with commas, in photo order. Each download must equal
        // the written bytes, so the files are uploaded unchanged.
        String[] urls = row.imagesText.split(",");
        assertEquals(2, urls.length);
        assertArrayEquals(first, read(urls[0]));
        assertArrayEquals(second, read(urls[1]));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.complaint_submitted), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unreadablePhotoStopsTheComplaintWithAMessage() throws Exception {
        AdComplaintActivity activity = openComplaint();
        // The camera came back without writing the photo.
        takePhoto(activity, new byte[0]);
        activity.findViewById(R.id.complaint_submit).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The read failure shows a toast starting "图片读取失败", keeps the screen open and saves no
        // row.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("图片读取失败"));
        assertFalse(activity.isFinishing());
        AppDatabase database = AppDatabase.getDatabase(activity);
        assertTrue(db(() -> database.complaintDao().all()).isEmpty());
    }

    /**
     * The URL must lie under the server's "/uploads/" path before its bytes are fetched.
     */
    static byte[] read(String url) throws Exception {
        assertTrue(url, url.startsWith(System.getProperty("jiakao.server") + "/uploads/"));
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void feedbackReachesTheReportServer() throws Exception {
        MainActivity main = openMine();
        ProductFeedbackActivity activity = open(main, mine(main).binding.feedback, ProductFeedbackActivity.class);
        ((EditText) activity.findViewById(R.id.feedback_content)).setText("希望增加夜间模式");
        ((EditText) activity.findViewById(R.id.feedback_contact)).setText("qq123");
        activity.findViewById(R.id.feedback_submit).performClick();
        // The toast shows and the screen closes right after the click; the server receipt is
        // awaited separately afterwards.
        assertEquals(activity.getString(R.string.feedback_submitted), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The server records the content and the contact joined by "#".
        waitFor(() -> ReportServer.received("fk/feedback").toString().contains("希望增加夜间模式#qq123"));
    }

    @Test
    public void articleOpensFromTheList() {
        MainActivity main = openMine();
        // The second row of the article list opens the subject-four article.
        ArticleActivity article = open(main, mine(main).binding.articleList.getChildAt(1), ArticleActivity.class);
        assertEquals("科目四安全文明驾驶常识要点", article.toolbar.title.getText().toString());
        assertTrue(((TextView) article.findViewById(R.id.article_body)).getText().toString().startsWith("科目四共50题"));
    }
}
