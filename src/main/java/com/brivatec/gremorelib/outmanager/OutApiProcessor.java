package com.brivatec.gremorelib.outmanager;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.fk.utils.ReasonUtils;
import com.brivatec.gremorelib.oututils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.AdLogger;
import unnamed.ServerSetting;

/**
 * 对外提供的公共API实现
 */
public class OutApiProcessor {

    /**
     * Every callback delivery is posted through this main-looper handler, so listeners run on the
     * UI thread whether the outcome arose on the caller's thread or on OkHttp's worker thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Receives the outcome of feedbackImage on the main thread.
     */
    public interface IFeedbackImageCallback {
        /**
         * 反馈成功，返回服务器返回的图片列表
         */
        void onSuccess(List<String> imageUrls);

        /**
         * The message is a fixed validation text, the server's retMsg, or an exception message,
         * which may be null.
         */
        void onFail(String msg);
    }

    /**
     * Logs the message, then posts onFail; with a null callback the failure is only logged.
     */
    public static void notifyFeedbackFail(String msg, IFeedbackImageCallback callback) {
        Log.e("OutApiProcessor", "feedbackImage fail: " + msg);
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onFail(msg));
    }

    /**
     * 反馈图片（单张）
     * @param imagePath 图片文件路径或 content:// URI 字符串
     */
    public static void feedbackImage(String imagePath, IFeedbackImageCallback callback) {
        // Wraps the path in a one-element list so single and batch uploads share validation and
        // request building; a null path fails later because readImageData returns null for it.
        List<String> paths = new ArrayList<>();
        paths.add(imagePath);
        feedbackImage(paths, callback);
    }

    /**
     * 反馈图片（批量，最多9张，一次性上传）
     * @param imagePaths 图片文件路径或 content:// URI 字符串列表
     */
    public static void feedbackImage(List<String> imagePaths, IFeedbackImageCallback callback) {
        //防拉起splash
        StepProcessor.setCanAwakeSplash(false);
        // The splash flag above is set even when validation fails here; the cap of 9 is inclusive,
        // so exactly 9 paths pass.
        if (imagePaths == null || imagePaths.isEmpty()) {
            notifyFeedbackFail("请选择要上传的图片", callback);
            return;
        }
        if (imagePaths.size() > 9) {
            notifyFeedbackFail("单次最多上传9张图片", callback);
            return;
        }

        Application app = AdLogger.context;
        if (app == null) {
            notifyFeedbackFail("Context未初始化", callback);
            return;
        }

        // 构建 multipart/form-data
        String packageName = AppUtils.getAppPackageName();
        String versionName = AppUtils.getAppVersionName();
        // A null package name or version is replaced by an empty string so the part always carries
        // a value.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("packagename", packageName == null ? "" : packageName)
                .addFormDataPart("ver", versionName == null ? "" : versionName)
                .addFormDataPart("uuid", ReasonUtils.getUUId())
                .addFormDataPart("userid", ReasonUtils.getDid());

        // Images are read in list order, and the first unreadable or unsupported one aborts the
        // upload before any request is sent, so a batch goes all-or-nothing.
        for (String imagePath : imagePaths) {
            try {
                ImageData imageData = readImageData(app, imagePath);
                if (imageData == null) {
                    notifyFeedbackFail("图片读取失败：" + imagePath, callback);
                    return;
                }
                // The check uses the name readImageData produced: a file named scan.tiff under 1
                // MiB is rejected, but over 1 MiB, after successful compression, it becomes
                // scan.jpg and passes.
                String lower = imageData.fileName.toLowerCase();
                if (!lower.endsWith(".jpg") && !lower.endsWith(".jpeg")
                        && !lower.endsWith(".png") && !lower.endsWith(".gif")
                        && !lower.endsWith(".webp") && !lower.endsWith(".bmp")) {
                    notifyFeedbackFail("仅支持 jpg/jpeg/png/gif/webp/bmp 格式的图片", callback);
                    return;
                }
                // All images share the field name "files", each with its own resolved MIME type.
                multipartBuilder.addFormDataPart("files",
                        imageData.fileName,
                        RequestBody.create(MediaType.parse(imageData.mimeType), imageData.data));
            } catch (Exception e) {
                Log.e("OutApiProcessor", "feedbackImage read error: " + e.getMessage());
                notifyFeedbackFail("图片读取失败：" + e.getMessage(), callback);
                return;
            }
        }

        MultipartBody requestBody = multipartBuilder.build();

        // 随机 token
        String token = UUID.randomUUID().toString().replaceAll("-", "").substring(0, 10)
                + (System.currentTimeMillis() / 1000);

        // The token is the first 10 hex characters of a random UUID followed by the Unix time in
        // seconds, e.g. 10 characters plus 1700000000 gives 20 characters; the URL passes through
        // ServerSetting.url before use.
        String url = ServerSetting.url("https://upload.example/app/api/uploadFeedbackImage?token=" + token);

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // A new client is built on every call, with a 15 s connect timeout and a 20 s read
        // timeout; the logging interceptor keeps its default level.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)
                .build();

        // enqueue returns at once; both callback methods run on an OkHttp worker thread, which is
        // why results are posted to mainHandler.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("OutApiProcessor", "feedbackImage onFailure: " + e.getMessage());
                notifyFeedbackFail(e.getMessage(), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check so the error log can include it; a read
                // error is routed through onFailure to share its reporting.
                String body = "";
                try {
                    if (response.body() != null) {
                        body = response.body().string();
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // A non-2xx response reports only the status code to the caller.
                if (!response.isSuccessful()) {
                    Log.e("OutApiProcessor", "feedbackImage onFail: code=" + response.code() + " body=" + body);
                    notifyFeedbackFail("上传失败 code=" + response.code(), callback);
                    return;
                }
                AdLogger.logReport("OutApiProcessor");
                final IFeedbackImageCallback cb = callback;
                try {
                    JsonObject json = new JsonParser().parse(body).getAsJsonObject();
                    // A missing retCode defaults to 0, so a 2xx response without it counts as
                    // failure; only retCode 1 means success.
                    int retCode = json.has("retCode") ? json.get("retCode").getAsInt() : 0;
                    String retMsg = json.has("retMsg") ? json.get("retMsg").getAsString() : "";

                    if (retCode == 1) {
                        // The list stays empty when data or data.images is absent or of another
                        // type; an element that is an object or array makes getAsString throw,
                        // which the catch reports as a parse failure.
                        List<String> imageUrls = new ArrayList<>();
                        if (json.has("data") && json.get("data").isJsonObject()) {
                            JsonObject data = json.getAsJsonObject("data");
                            if (data.has("images") && data.get("images").isJsonArray()) {
                                JsonArray imagesArr = data.getAsJsonArray("images");
                                for (int i = 0; i < imagesArr.size(); i++) {
                                    imageUrls.add(imagesArr.get(i).getAsString());
                                }
                            }
                        }
                        if (cb != null) {
                            // With a null callback a success is dropped silently.
                            mainHandler.post(() -> cb.onSuccess(imageUrls));
                        }
                    } else {
                        Log.e("OutApiProcessor", "feedbackImage onFail: " + retMsg);
                        notifyFeedbackFail(TextUtils.isEmpty(retMsg) ? "上传失败" : retMsg, cb);
                    }
                } catch (Exception e) {
                    // A non-JSON body or an unexpected field type ends here as a generic
                    // parse-failure message.
                    Log.e("OutApiProcessor", "feedbackImage parse error: " + e.getMessage());
                    notifyFeedbackFail("响应解析失败", cb);
                }
            }
        });
    }

    /**
     * 图片数据、文件名与 MIME 类型
     */
    public static class ImageData {
        /**
         * When built by readImageData this is never empty, fileName always contains a dot, and
         * mimeType always starts with image/.
         */
        public final byte[] data;
        public final String fileName;
        public final String mimeType;

        public ImageData(byte[] data, String fileName, String mimeType) {
            this.data = data;
            this.fileName = fileName;
            this.mimeType = mimeType;
        }
    }

    /**
     * 读取指定路径的图片数据（支持文件路径、file:// 及 content:// URI）
     * 超过1MB会自动压缩并转为jpg
     */
    public static ImageData readImageData(Application app, String imagePath) throws IOException {
        // Returns null for an empty path, a missing or non-regular file, a null stream or zero
        // bytes; IOExceptions from reading propagate to the caller.
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }

        Uri uri = null;
        File file = null;
        String fileName = null;
        String mimeType = null;

        // 判断是普通文件路径还是 URI
        if (imagePath.startsWith("content://") || imagePath.startsWith("file://")) {
            // Only these two prefixes are treated as URIs; any other string, including other
            // schemes, is taken as a local file path that must exist.
            uri = Uri.parse(imagePath);
        } else {
            file = new File(imagePath);
            if (!file.exists() || !file.isFile()) {
                return null;
            }
        }

        ContentResolver resolver = app.getContentResolver();

        if (uri != null) {
            if ("file".equals(uri.getScheme()) && !TextUtils.isEmpty(uri.getPath())) {
                // file:// URI 按普通文件处理
                file = new File(uri.getPath());
                if (!file.exists() || !file.isFile()) {
                    return null;
                }
                uri = null;
            } else {
                // content:// URI：查询 MIME 类型
                mimeType = resolver.getType(uri);
                // 查询文件名（OpenableColumns.DISPLAY_NAME）
                fileName = queryDisplayName(resolver, uri);
            }
        }
        // For files the MIME type comes from the extension alone; .jpg, unknown extensions and
        // names without one are all labelled image/jpeg.
        if (file != null) {
            // 普通文件：从文件名推断 MIME 类型
            fileName = file.getName();
            if (fileName.toLowerCase().endsWith(".png")) {
                mimeType = "image/png";
            } else if (fileName.toLowerCase().endsWith(".webp")) {
                mimeType = "image/webp";
            } else if (fileName.toLowerCase().endsWith(".gif")) {
                mimeType = "image/gif";
            } else if (fileName.toLowerCase().endsWith(".bmp")) {
                mimeType = "image/bmp";
            } else {
                mimeType = "image/jpeg";
            }
        }

        // 文件名兜底
        if (TextUtils.isEmpty(fileName)) {
            // Used when the provider reports no display name, giving a name such as
            // image_<millis>.jpg.
            fileName = "image_" + System.currentTimeMillis() + ".jpg";
        }
        // 确保文件名有扩展名
        if (!fileName.contains(".")) {
            // Adds an extension matching the MIME type when the name has no dot, e.g. "IMG_1" with
            // image/png becomes "IMG_1.png"; this also ensures the lastIndexOf('.') used when
            // renaming after compression finds a dot.
            String ext = "image/png".equals(mimeType) ? ".png"
                    : "image/webp".equals(mimeType) ? ".webp"
                    : "image/gif".equals(mimeType) ? ".gif"
                    : "image/bmp".equals(mimeType) ? ".bmp" : ".jpg";
            fileName += ext;
        }

        // MIME type 兜底（必须是 image/ 开头）
        if (TextUtils.isEmpty(mimeType) || !mimeType.startsWith("image/")) {
            // A missing or non-image MIME type from a provider, e.g. application/octet-stream, is
            // replaced by one derived from the extension, defaulting to image/jpeg.
            String lower = fileName.toLowerCase();
            if (lower.endsWith(".png")) mimeType = "image/png";
            else if (lower.endsWith(".webp")) mimeType = "image/webp";
            else if (lower.endsWith(".gif")) mimeType = "image/gif";
            else if (lower.endsWith(".bmp")) mimeType = "image/bmp";
            else mimeType = "image/jpeg";
        }

        // The stream is closed in finally; the whole image is buffered in memory in 8 KB chunks
        // before any size decision.
        InputStream inputStream = null;
        try {
            if (uri != null) {
                inputStream = resolver.openInputStream(uri);
            } else {
                inputStream = new FileInputStream(file);
            }
            if (inputStream == null) {
                return null;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }
            byte[] imageBytes = baos.toByteArray();
            if (imageBytes.length == 0) {
                return null;
            }

            // 超过1MB则等比缩放（最长边不超过1920）并压缩，统一转 .jpg
            byte[] dataToUse = imageBytes;
            String mimeToUse = mimeType;
            // Only images strictly over 1 MiB (1,048,576 bytes) are recompressed; if compression
            // fails, the original bytes, name and MIME type are uploaded unchanged.
            if (imageBytes.length > 1024 * 1024) {
                byte[] compressed = compressImageData(imageBytes);
                if (compressed != null && compressed.length > 0) {
                    dataToUse = compressed;
                    mimeToUse = "image/jpeg";
                    // 扩展名改为 .jpg
                    if (!fileName.toLowerCase().endsWith(".jpg") && !fileName.toLowerCase().endsWith(".jpeg")) {
                        // Swaps the last extension for .jpg, e.g. shot.png becomes shot.jpg, so
                        // the name matches image/jpeg.
                        fileName = fileName.substring(0, fileName.lastIndexOf('.')) + ".jpg";
                    }
                }
            }

            return new ImageData(dataToUse, fileName, mimeToUse);
        } finally {
            if (inputStream != null) {
                try { inputStream.close(); } catch (IOException ignored) {}
            }
        }
    }

    /**
     * 查询 content:// URI 对应的显示文件名
     */
    private static String queryDisplayName(ContentResolver resolver, Uri uri) {
        // Reads DISPLAY_NAME from the first row of a full-column query; a null cursor, an empty
        // result, a missing column or any exception yields null, and the cursor is closed in every
        // case.
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            Log.e("OutApiProcessor", "queryDisplayName error: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 对图片二进制数据做等比缩放（最长边不超过1920）和 JPEG 压缩（quality=80）
     *
     * @param imageBytes 原始图片字节数组
     * @return 压缩后的图片字节数组，失败返回 null
     */
    public static byte[] compressImageData(byte[] imageBytes) {
        // Works in stages: a bounds-only decode, a subsampled decode, an exact scale so the
        // longest side is at most 1920 px, then JPEG at quality 80.
        Bitmap originalBitmap = null;
        Bitmap scaledBitmap = null;
        try {
            // 先解码出原始宽高
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode allocates no pixels; undecodable data leaves the width or
            // height non-positive, and the method returns null.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
            int rawWidth = options.outWidth;
            int rawHeight = options.outHeight;
            if (rawWidth <= 0 || rawHeight <= 0) {
                return null;
            }

            // 用 inSampleSize 做初步降采样，避免 OOM
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            int maxSide = Math.max(rawWidth, rawHeight);
            if (maxSide > 1920) {
                // Integer division gives a coarse factor, e.g. 4000x3000 gets 4000/1920 = 2 and
                // decodes near 2000x1500; the decoder may round the factor to a power of two.
                options.inSampleSize = maxSide / 1920;
            }
            originalBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
            if (originalBitmap == null) {
                return null;
            }

            // 精确等比缩放
            Bitmap resultBitmap = originalBitmap;
            if (Math.max(originalBitmap.getWidth(), originalBitmap.getHeight()) > 1920) {
                // Continuing the example, 2000x1500 scales by 1920/2000 = 0.96 to 1920x1440; the
                // int cast truncates, so neither side exceeds 1920.
                float scale = 1920f / Math.max(originalBitmap.getWidth(), originalBitmap.getHeight());
                int targetW = (int) (originalBitmap.getWidth() * scale);
                int targetH = (int) (originalBitmap.getHeight() * scale);
                scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, targetW, targetH, true);
                resultBitmap = scaledBitmap;
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            return baos.toByteArray();
        } catch (Throwable e) {
            Log.e("OutApiProcessor", "compressImageData error: " + e.getMessage());
            return null;
        } finally {
            // Both bitmaps are recycled only after compress has written the bytes; the identity
            // check avoids recycling one bitmap twice when createScaledBitmap returns its input.
            if (scaledBitmap != null && scaledBitmap != originalBitmap) {
                scaledBitmap.recycle();
            }
            if (originalBitmap != null) {
                originalBitmap.recycle();
            }
        }
    }


    /**
     * Sends the package and version joined by '#', e.g. "com.app#1.2"; a null argument becomes the
     * text "null".
     */
    public static void feedback(String pkg, String appVersion) {
        FkManager.feedbackMsg(pkg + "#" + appVersion);
    }


}
