/*
 * Start screen that keeps the two chosen photos in static Bitmaps, so the editor can read them and
 * a recreated screen shows them again in onCreate. pickingFirstImage, set before a pick, decides
 * which slot onActivityResult fills with the decoded image. An interstitial loads at creation and
 * is shown when the next screen starts, but only if it has finished loading. Back asks for a
 * rating unless the stored flag has turned that off.
 */
package com.lorvera.blursquarebookdual;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

import java.io.InputStream;

/** The start screen: pick two photos, go on to the frame editor or to My Creations. */
public class MainActivity extends AppCompatActivity {
    /**
     * onActivityResult checks this request code, so results from other started activities are
     * ignored.
     */
    static final int PICK_IMAGE = 1;
    public static Bitmap firstImage;
    public static Bitmap secondImage;
    // Which slot the running pick fills; the select listeners set it before pickImage.
    boolean pickingFirstImage;
    ImageView img1;
    ImageView img2;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        // A slot that is still null shows an empty image view.
        img1.setImageBitmap(firstImage);
        img2.setImageBitmap(secondImage);
        findViewById(R.id.select1).setOnClickListener(new SelectFirstImageListener(this));
        findViewById(R.id.select2).setOnClickListener(new SelectSecondImageListener(this));
        findViewById(R.id.next).setOnClickListener(new NextStepClickListener(this));
        findViewById(R.id.creations).setOnClickListener(new CreationNavigationListener(this));
        // Loaded once per creation of this screen; whether it has finished loading is checked only
        // when the next screen starts.
        interstitialAd = new InterstitialAd(this, getString(R.string.INTERSTITIAL_PLACEMENT_ID));
        interstitialAd.loadAd();
    }

    void pickImage() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        startActivityForResult(i, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns RESULT_CANCELED with no data, so both slots keep what they had.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // try-with-resources closes the stream even if decoding throws.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // Decodes the whole image at full size, with no downsampling; content that is not an
            // image gives null and leaves both slots unchanged.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return;
            }
            // The new bitmap replaces whatever the chosen slot held before.
            if (pickingFirstImage) {
                firstImage = bitmap;
                img1.setImageBitmap(bitmap);
            } else {
                secondImage = bitmap;
                img2.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            // Errors opening or reading the content are only logged, and both slots keep their
            // earlier photos.
            e.printStackTrace();
        }
    }

    // As in My Creations, the ad shows only once loaded and holds up nothing.
    void onNextScreenStarted() {
        // Not loaded yet means no ad this time; nothing waits for it.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Opens the app's store page with ACTION_VIEW. If no installed app handles the link, a long
     * toast is shown instead of letting the exception escape.
     */
    static void onDialogConfirmed(MainActivity activity) {
        Intent gotoapp = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.appUrl));
        try {
            activity.startActivity(gotoapp);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(),
                    " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // The flag starts out true, so the first back always shows the dialog.
        if (!AppPreferences.getInstance(this).isDialogEnabled()) {
            finish();
            return;
        }
        // super.onBackPressed is never called, so while the flag is on, back only shows this
        // dialog and the screen closes through Exit.
        new AlertDialog.Builder(this)
                .setTitle("Rate Us")
                .setMessage("Do you like this app? Please rate it.")
                .setPositiveButton("Rate Now", new RateDialogClickListener(this))
                .setNegativeButton("Exit", (dialog, which) -> finish())
                .show();
    }
}
