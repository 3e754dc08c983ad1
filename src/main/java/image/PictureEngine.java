package image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The media picker's crop step. No crop screen is part of this build, so the picked image is kept
 * whole: it is copied to the output the picker asked for and reported back as the crop result.
 */
public class PictureEngine implements CropFileEngine {

    private final Context context;

    public PictureEngine(Context context) {
        this.context = context;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource,
                            int requestCode) {
        Context ctx = fragment.getContext() != null ? fragment.getContext() : context;
        Intent data = new Intent();
        try (InputStream in = ctx.getContentResolver().openInputStream(srcUri);
             OutputStream out = ctx.getContentResolver().openOutputStream(destinationUri)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            data.putExtra(Crop.EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = ctx.getContentResolver().openInputStream(destinationUri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (Exception ignored) {
            // size stays unknown (-1)
        }
        data.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, destinationUri);
        data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, bounds.outWidth);
        data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, bounds.outHeight);
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
    }
}
