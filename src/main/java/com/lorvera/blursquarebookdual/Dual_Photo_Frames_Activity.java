/*
 * Builds a 1080-pixel square frame from the two photos that MainActivity holds statically, shows
 * it, and saves it as a JPEG on request. compose draws the first photo's centre square shrunk to
 * 24 by 24 and stretched back over the whole frame as the blurred background, then fits each photo
 * into its half with drawFitted. save writes to the app folder under external storage, stores the
 * file's path in AppConfig and opens Share. Both photos must be set before this screen starts,
 * because compose reads them with no null check.
 */
package com.lorvera.blursquarebookdual;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;

/** The frame editor: the two photos side by side, like a book's pages, on the first one blurred. */
public class Dual_Photo_Frames_Activity extends AppCompatActivity {
    static final int SIZE = 1080;
    // Scaling the background down to this many pixels a side and back up blurs it.
    static final int BLUR_SIZE = 24;
    /**
     * FILTER_BITMAP_FLAG samples bilinearly when scaling, so the 24-pixel background stretches
     * into a smooth blur instead of square blocks.
     */
    private static final Paint PAINT = new Paint(Paint.FILTER_BITMAP_FLAG);
    Bitmap frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dual_photo_frames);
        frame = compose(MainActivity.firstImage, MainActivity.secondImage);
        ((ImageView) findViewById(R.id.frame)).setImageBitmap(frame);
        findViewById(R.id.save).setOnClickListener(v -> save());
    }

    static Bitmap compose(Bitmap first, Bitmap second) {
        Bitmap blur = Bitmap.createBitmap(BLUR_SIZE, BLUR_SIZE, Bitmap.Config.ARGB_8888);
        // For a 400 by 200 photo, side is 200, left 100 and top 0, so the source is the centre
        // square from x 100 to 300.
        int side = Math.min(first.getWidth(), first.getHeight());
        int left = (first.getWidth() - side) / 2;
        int top = (first.getHeight() - side) / 2;
        new Canvas(blur).drawBitmap(first, new Rect(left, top, left + side, top + side),
                new Rect(0, 0, BLUR_SIZE, BLUR_SIZE), PAINT);

        Bitmap out = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(blur, null, new Rect(0, 0, SIZE, SIZE), PAINT);
        // The left half runs from 0 to 540 and the right half from 540 to 1080. The blurred
        // background shows wherever a photo does not fill its half.
        drawFitted(canvas, first, new Rect(0, 0, SIZE / 2, SIZE));
        drawFitted(canvas, second, new Rect(SIZE / 2, 0, SIZE, SIZE));
        return out;
    }

    // Fits the photo into the box, keeping its proportions, and centres it there.
    private static void drawFitted(Canvas canvas, Bitmap photo, Rect box) {
        // The smaller ratio wins, so the photo fits whole and keeps its proportions, scaling up as
        // well as down. A 400 by 200 photo in the 540 by 1080 box gives min(1.35, 5.4) = 1.35,
        // which makes it 540 by 270, with left 270 - 270 = 0 and top 540 - 135 = 405.
        float scale = Math.min((float) box.width() / photo.getWidth(), (float) box.height() / photo.getHeight());
        int width = Math.round(photo.getWidth() * scale);
        int height = Math.round(photo.getHeight() * scale);
        int left = box.centerX() - width / 2;
        int top = box.centerY() - height / 2;
        canvas.drawBitmap(photo, null, new Rect(left, top, left + width, top + height), PAINT);
    }

    void save() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/" + AppConfig.folderName + "/");
        File file;
        try {
            // The result of mkdirs is ignored; if the folder cannot be made, createTempFile throws
            // and the catch reports it.
            dir.mkdirs();
            // createTempFile puts a unique part between prefix and suffix, so every save makes a
            // new file and earlier frames stay.
            file = File.createTempFile("frame_", ".jpg", dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to save the image", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after the JPEG is written; Share reads the saved image's path from here.
        AppConfig.savedImageUri = file.getPath();
        startActivity(new Intent(this, Share.class));
    }
}
