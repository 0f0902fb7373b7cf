/*
 * Renders views into shareable bitmaps and saves them as JPEG files. Each builder draws the view
 * onto a canvas filled with the background colour and shrinks that capture to 90% with
 * scaleBitmap. drawBitmap then centres the capture at the top of a plain base. concatVertical2
 * appends the share_qr drawable below it, and an optional caption is painted near the top-left
 * corner. saveBitmap2file writes a finished bitmap under saveDir with a random name and then
 * broadcasts a media-scan intent for that path.
 */
package com.aldalix.editor.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.aldalix.editor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

//截图
public class ScreenshotUtils {
    
    //保存至文件的目录
    private static final String saveDir = Environment.getExternalStorageDirectory().getPath() + "/便签长截图/";

    /**
     * 产生Uuid作为文件名称
     *
     * @return String类型，生成的Uuid
     */
    private static String generateUuid() {
        // A random UUID string makes the file names of separate saves practically never collide.
        return UUID.randomUUID().toString();
    }

    /**
     * 拼接底图和叠加图片（二维码图片）
     *
     * @param bitmap1
     *            第一张图
     * @param bitmap2
     *            第二张图
     */
    private static Bitmap concatVertical(Bitmap bitmap1, Bitmap bitmap2,int bgColor) {
        //拼接图片后生成的图片宽度为：底版图宽度和叠加图中宽度较大的那个
        int width = Math.max(bitmap1.getWidth(), bitmap2.getWidth());
        //拼接后图片的高度为 ：两张图的原图高度总和
        int height = bitmap1.getHeight() + bitmap2.getHeight();
        //叠加图左右居中
        int left = (bitmap1.getWidth() - bitmap2.getWidth()) / 2;
        //通过设置宽高创建一张空白的纯色图像
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        //创建一张画布
        Canvas resultingImage = new Canvas(resultBitmap);
        //将画布填充为背景颜色
        resultingImage.drawColor(bgColor);
        //将底图绘制到画布上
        resultingImage.drawBitmap(bitmap1, 0, 0, null);
        //将叠加图居中绘制在底图的下方
        resultingImage.drawBitmap(bitmap2, left, bitmap1.getHeight(), null);
        // For example, a 100x50 bitmap1 with a 60x20 bitmap2 gives a 100x70 result, with bitmap2
        // at x=20, y=50.
        return resultBitmap;
    }

    /**
     * 绘制图片，底版上贴纸，并返回该图片
     *
     * @param bitmap1
     *            第一张图
     * @param bitmap2
     *            第二张图
     */
    public static Bitmap drawBitmap(Bitmap bitmap1, Bitmap bitmap2) {
        //底版的宽度、高度
        int width = bitmap1.getWidth();
        // The result keeps bitmap1's size, so any part of bitmap2 outside it is clipped. A
        // 1000x1200 base under a 900x1080 overlay gets left=50, which leaves 50 px of margin at
        // each side and 120 px of base showing below.
        int height = bitmap1.getHeight();
        //叠加图左右居中
        int left = (bitmap1.getWidth() - bitmap2.getWidth()) / 2;
        //生成新的空白位图，并绘制底版和贴纸
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        Canvas resultingImage = new Canvas(resultBitmap);
        resultingImage.drawBitmap(bitmap1, 0, 0, null);
        resultingImage.drawBitmap(bitmap2, left, 0, null);
        return resultBitmap;
    }

    /**
     * 绘制图片,添加文字
     *
     * @param context
     *            上下文
     * @param view
     *            View组件
     * @param backColor
     *            背景颜色
     * @param colortext
     *            文字颜色
     * @param text
     *            文字
     */
    public static Bitmap drawText(Context context, View view,int backColor, String text, int colortext) {

        // These are the view's current laid-out size. If either is zero, Bitmap.createBitmap
        // throws IllegalArgumentException.
        int width = view.getWidth();
        int height = view.getHeight();

        // 获取二维码图片资源
        Bitmap qc = BitmapFactory.decodeResource(context.getResources(), R.drawable.share_qr);

        //底版颜色画布图片
        Bitmap backgroundColor = Bitmap.createBitmap(width, height + ConvertUtils.dp2px(30), Config.ARGB_8888);
        //生成画布
        Canvas vaguecanvas = new Canvas(backgroundColor);
        //画布上绘制底版颜色
        vaguecanvas.drawColor(backColor);

        // This separate view-sized bitmap receives the view drawing. The 30 dp taller
        // backgroundColor bitmap above only serves as the base it is centred on.
        Bitmap vagueBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Config.ARGB_8888);
        Canvas vagueCanvas = new Canvas(vagueBitmap);
        //画布上绘制背景颜色
        vagueCanvas.drawColor(backColor);
        // Laying the view out at the origin with its own size makes it draw from the canvas's
        // top-left corner, whatever its position in its parent.
        view.layout(0, 0, width, height);
        view.draw(vagueCanvas);
        // 让图片宽高各90%显示
        vagueBitmap = scaleBitmap(vagueBitmap, 0.90f);
        // 将背景图和宽高缩小10%的叠加图组成一张新的图片
        Bitmap qcbitmap2 = drawBitmap(backgroundColor, vagueBitmap);
        // 拼接二维码图
        qcbitmap2 = concatVertical2(qcbitmap2, qc, backColor);

        //设置画布样式
        Canvas tempCanvas1 = new Canvas(qcbitmap2);
        // Text size is 11 dp converted to pixels, so it scales with screen density.
        Paint paint1 = new Paint();
        paint1.setColor(colortext);
        paint1.setTextSize(ConvertUtils.dp2px(11));
        paint1.setStyle(Paint.Style.FILL);
        if (!StringUtils.isEmpty(text)) {
            // The caption starts at 5% of the view width, and its baseline sits at 5% of the
            // screen width, not the height. A 1080 px wide screen puts the baseline at y=54.
            tempCanvas1.drawText(text, view.getWidth() * 0.1f / 2, ScreenUtils.getScreenWidth() * 0.1f / 2,
                    paint1);
        }
        return qcbitmap2;
    }

    /**
     * 生成 ScrollView 的长截图
     *
     * @param c
     *            上下文
     * @param clor
     *            背景颜色
     * @param clortext
     *            文字颜色
     * @param text
     *            文字
     */
    public static Bitmap getFullScreenBitmap(ScrollView scrollView, Context c,int clor, int clortext, String text) {
        // Summing the children's heights measures the full scrollable content rather than the
        // visible part of the ScrollView.
        int height = 0;
        // 累加 scrollview 各子view的高度，作为scrollview的高度
        for (int h = 0; h < scrollView.getChildCount(); h++) {
            height += scrollView.getChildAt(h).getHeight();
        }
        //获取屏幕高度
        int screen_height=ScreenUtils.getScreenHeight();
        // The float copy keeps the real screen height before screen_height is reassigned below,
        // and the caption baseline uses it.
        float ScreenHeightf = screen_height;
        LogUtils.e(" ScreenHeight : "+ScreenUtils.getScreenHeight()+"; height: "+height);

        // 获取二维码图片资源
        Bitmap qc = BitmapFactory.decodeResource(c.getResources(), R.drawable.share_qr);
        // Short content gets the screen height minus ConvertUtils.dp2px(130). Long content gets its own
        // height minus ConvertUtils.dp2px(70), so its last ConvertUtils.dp2px(70) rows are not captured.
        if(height < screen_height){
            screen_height=screen_height-ConvertUtils.dp2px(130);
        }else{
            screen_height=height-ConvertUtils.dp2px(70);
        }
        // 生成长截图背景色画布
        Bitmap background=Bitmap.createBitmap(scrollView.getWidth(), screen_height, Bitmap.Config.ARGB_8888);
        // 设置文字的颜色
        Paint textpaint = new Paint();
        textpaint.setColor(clortext);
        textpaint.setTextSize(ConvertUtils.dp2px(11));
        textpaint.setStyle(Paint.Style.FILL);
        // 长截图背景色画布绘制背景色
        Canvas canvas1 = new Canvas(background);
        canvas1.drawColor(clor);

        // The capture is screen_height tall, so whatever the ScrollView draws below that height is
        // cut off.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), screen_height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(clor);
        scrollView.draw(canvas);
        // For example, a 1080x2000 capture becomes 972x1800, and drawBitmap then centres it on the
        // 1080-wide base with left=54.
        bitmap = scaleBitmap(bitmap, 0.90f);

        // 将长截图、背景色画布底版、图片的长度各缩小10%的叠加图、二维码图组成一张新的图片
        Bitmap newbitmap = drawBitmap(background, bitmap);
        newbitmap = concatVertical2(newbitmap, qc, clor);

        Canvas tempCanvas = new Canvas(newbitmap);
        if (!StringUtils.isEmpty(text)) {
            tempCanvas.drawText(text, scrollView.getWidth() * 0.1f / 2,
                    ScreenHeightf * 0.1f / 2 , textpaint);
        }
        return newbitmap;
    }

    /**
     * Runs the same pipeline as getFullScreenBitmap, but on any view using its own current height.
     * The base is screen-width wide, while the capture uses the view's width after it has been
     * laid out again.
     */
    public static Bitmap getFullScreenBitmap1(View rootView, Context c,int clor, int clortext, String text) {
        int width = rootView.getWidth();
        int height = rootView.getHeight();

        //获取屏幕高度
        int screen_height=ScreenUtils.getScreenHeight();
        float ScreenHeightf = screen_height;
        LogUtils.e(" ScreenHeight : "+ScreenUtils.getScreenHeight()+"; height: "+height);

        // 获取二维码图片资源
        Bitmap qc = BitmapFactory.decodeResource(c.getResources(), R.drawable.share_qr);
        // At density 3, a 2000 px screen with 1500 px of content gives 2000-390=1610. A view 2500
        // px tall gives 2500-210=2290.
        if(height < screen_height){
            screen_height=screen_height-ConvertUtils.dp2px(130);
        }else{
            screen_height=height-ConvertUtils.dp2px(70);
        }
        Bitmap background = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), screen_height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(background);
        canvas.drawColor(clor);

        // This layout moves the view to start at ConvertUtils.dp2px(20). Its width becomes width minus
        // ConvertUtils.dp2px(20), which the calls below then pick up.
        rootView.layout(ConvertUtils.dp2px(20), ConvertUtils.dp2px(20), width, screen_height);
        rootView.draw(canvas);

        Paint textpaint = new Paint();
        textpaint.setColor(clortext);
        textpaint.setTextSize(ConvertUtils.dp2px(11));
        textpaint.setStyle(Paint.Style.FILL);
        Canvas canvas1 = new Canvas(background);
        canvas1.drawColor(clor);

        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), screen_height, Bitmap.Config.ARGB_8888);
        Canvas canvas3 = new Canvas(bitmap);
        canvas3.drawColor(clor);
        rootView.draw(canvas3);
        bitmap = scaleBitmap(bitmap, 0.90f);

        Bitmap newbitmap = drawBitmap(background, bitmap);
        newbitmap = concatVertical2(newbitmap, qc, clor);

        Canvas tempCanvas = new Canvas(newbitmap);
        if (!StringUtils.isEmpty(text)) {
            tempCanvas.drawText(text, rootView.getWidth() * 0.1f / 2,
                    ScreenHeightf * 0.1f / 2, textpaint);
        }
        return newbitmap;
    }


    /**
     * 保存至文件
     *
     * @param bitmap
     *            要保存的图片附件
     * @param context
     *            上下文
     */
    public static void saveBitmap2file(Bitmap bitmap, Context context) {

        String fileName = generateUuid() + ".JPEG";
        String state = Environment.getExternalStorageState();
        // Writing happens only when external storage reports MEDIA_MOUNTED. Any other state just
        // shows the failure toast.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            String pathImagePath = saveDir;
            File file = new File(pathImagePath + fileName);
            FileOutputStream out;
            try {
                // Missing directories under saveDir are created before the empty file, so the
                // first save creates the folder.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                out = new FileOutputStream(file);
                // 格式为 JPEG
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                Toast.makeText(context, "图片已保存至" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                // An IOException is only printed, with no toast. Execution still goes on to send
                // the media-scan broadcast for that path.
                e.printStackTrace();
            }
            // 最后通知图库更新
            context.sendBroadcast(
                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + pathImagePath + fileName)));
        } else {
            Toast.makeText(context, "保存失败！", Toast.LENGTH_SHORT).show();
        }
    }

    //根据view画相应的bitmap
    public static Bitmap viewConversionBitmap(View rootView, Context c, int clor, int clortext, String text) {

        // Builds a share image from a view at its own size, without the scroll or screen-height
        // adjustments of the other builders.
        int width = rootView.getWidth();
        int height = rootView.getHeight();
        // 生成相同大小的图片
        Bitmap temBitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(temBitmap);
        tempCanvas.drawColor(clor);
        rootView.layout(0, 0, width, height);
        rootView.draw(tempCanvas);

        // This blank view-sized bitmap, filled with clor below, is the base that the 90% capture
        // is centred on.
        Bitmap qcbitmap = Bitmap.createBitmap(rootView.getWidth(), height, Config.ARGB_8888);

        // 设置文字的颜色
        Paint textpaint = new Paint();
        textpaint.setColor(clortext);
        textpaint.setTextSize(ConvertUtils.dp2px(11));
        textpaint.setStyle(Paint.Style.FILL);
        Canvas tempCanvas2 = new Canvas(qcbitmap);
        tempCanvas2.drawColor(clor);

        // 获取二维码图片资源
        Bitmap qc = BitmapFactory.decodeResource(c.getResources(), R.drawable.share_qr);

        // A fresh capture at the view's size is drawn here, and it becomes the overlay that is
        // scaled down.
        Bitmap newbitmap = Bitmap.createBitmap(rootView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas newcanvas = new Canvas(newbitmap);
        newcanvas.drawColor(clor);
        rootView.draw(newcanvas);
        // 让图片宽高各90%显示
        newbitmap = scaleBitmap(newbitmap, 0.90f);
        qcbitmap = drawBitmap(qcbitmap, newbitmap);
        qcbitmap = concatVertical2(qcbitmap, qc, clor);

        Canvas tempCanvas1 = new Canvas(qcbitmap);
        if (!StringUtils.isEmpty(text)) {
            // Unlike the other builders, the caption baseline here is 5% of the view's own height.
            tempCanvas1.drawText(text, rootView.getWidth() * 0.1f / 2, height * 0.1f / 2, textpaint);
        }
        return qcbitmap;
    }

    /**
     * 拼接底图和叠加图片（二维码图片）
     *
     * @param bitmap1
     *            第一张图
     * @param bitmap2
     *            第二张图
     */
    private static Bitmap concatVertical2(Bitmap bitmap1, Bitmap bitmap2, int backgroundColor) {
        // 拼接图片后生成的图片宽度为：底版图的宽度
        int width = bitmap1.getWidth();
        // 拼接后图片的高度为 ：两张图的原图高度总和
        int height = bitmap1.getHeight() + bitmap2.getHeight();
        Rect bgRect = new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight());
        Rect picRect = new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight());
        // 叠加图左右居中
        int left = (bitmap1.getWidth() - bitmap2.getWidth()) / 2;
        // 通过设置宽高创建一张空白的纯色图像
        Bitmap res = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        // 创建一张画布
        Canvas resCan = new Canvas(res);
        // 将画布填充为背景颜色
        resCan.drawColor(backgroundColor);
        // 将底图向下偏移绘制到画布上
        resCan.drawBitmap(bitmap1, 0, ConvertUtils.dp2px(30), null);
        // 将叠加图居中绘制在底图的下部
        resCan.drawBitmap(bitmap2, left, bitmap1.getHeight() - ConvertUtils.dp2px(50), null);
        // At density 3, a 1800 px base is drawn from y=90 to 1890, and a 300 px QR image from
        // y=1650 to 1950 in a 2100 px result. The QR covers the base's last 80 dp and leaves 150
        // px of background below it. A QR wider than the base gets a negative left and is cut at
        // both sides.
        return res;
    }

    /**
     * 把一个图像放大或缩小
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        // A null input is passed through as null instead of throwing.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix mMatrix = new Matrix();
        // 参数可以控制缩放后图像的大小
        mMatrix.preScale(scale, scale);
        // The matrix sets the output size, so 1080x1920 at 0.9 becomes 972x1728. Passing false for
        // filter turns off bilinear filtering while resampling.
        Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, mMatrix, false);
        if (resizeBitmap.equals(bitmap)) {
        }
        return resizeBitmap;
    }

}
