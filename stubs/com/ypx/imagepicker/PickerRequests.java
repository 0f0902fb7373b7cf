// Stands in for YPX ImagePicker (com.ypx.imagepicker, not in a registry): the work behind ImagePicker's
// calls: the host's picker and camera for a result, and a preview where images can be removed.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PickerRequests {
    private static final String TAG = "ImagePicker";

    private PickerRequests() {
    }

    public static void pick(final Activity activity, Intent intent, final List<ImageItem> last,
                            final List<ImageItem> shield, final int maxCount,
                            final OnImagePickCompleteListener listener) {
        PickerFragment.start(activity, intent, new PickerFragment.ResultHandler() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                ArrayList<ImageItem> result = new ArrayList<>(last);
                for (Uri uri : PickerFragment.urisOf(data)) {
                    try {
                        ImageItem item = PickerFragment.itemOf(activity, uri);
                        if (!result.contains(item) && !shield.contains(item) && result.size() < maxCount) {
                            result.add(item);
                        }
                    } catch (IOException | RuntimeException e) {
                        Log.w(TAG, "cannot read picked image " + uri, e);
                    }
                }
                listener.onImagePickComplete(result);
            }
        });
    }

    public static void takePhoto(final Activity activity, String imageName,
                                 final OnImagePickCompleteListener listener) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        final Uri output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (output == null) {
            Log.w(TAG, "no place for the photo");
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        PickerFragment.start(activity, intent, new PickerFragment.ResultHandler() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (resultCode != Activity.RESULT_OK) {
                    activity.getContentResolver().delete(output, null, null);
                    return;
                }
                ArrayList<ImageItem> result = new ArrayList<>();
                try {
                    ImageItem item = PickerFragment.itemOf(activity, output);
                    result.add(item);
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "cannot read the photo", e);
                }
                listener.onImagePickComplete(result);
            }
        });
    }

    /** A full-screen pager of the images; "删除" removes the one shown, "完成" or closing hands back the rest. */
    public static void preview(Activity activity, final IPickerPresenter presenter, ArrayList<ImageItem> items,
                               int position, final OnImagePickCompleteListener listener) {
        final ArrayList<ImageItem> list = new ArrayList<>(items);
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(activity);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.END);
        TextView delete = button(activity, "删除");
        TextView done = button(activity, "完成");
        bar.addView(delete);
        bar.addView(done);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        final PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(image);
                if (presenter != null) {
                    presenter.displayImage(image, list.get(pos), container.getWidth(), true);
                }
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                container.removeView((View) object);
            }
        };
        pager.setAdapter(adapter);
        pager.setCurrentItem(Math.max(0, Math.min(position, list.size() - 1)), false);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!list.isEmpty()) {
                    list.remove(pager.getCurrentItem());
                    adapter.notifyDataSetChanged();
                }
                if (list.isEmpty()) {
                    dialog.dismiss();
                }
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface d) {
                listener.onImagePickComplete(list);
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private static TextView button(Activity activity, String text) {
        TextView view = new TextView(activity);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextColor(Color.WHITE);
        view.setText(text);
        return view;
    }
}
