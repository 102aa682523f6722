/*
 * Shows the image saved at AppConfig.savedImageUri, offers ways to share it, and shows a native
 * ad. onCreate wires four share buttons to listener objects that each hold this activity.
 * shareImage sends the file to one named app, or through a chooser when no app is named. When a
 * network is available, onCreate starts loading a native ad whose listener is given this activity,
 * and bindNativeAd fills the ad layout through populateNativeAd. The overflow menu shares the app
 * link, opens the more-apps page or opens the rating page.
 */
package com.lorvera.blursquarebookdual;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Share extends AppCompatActivity {
    private LinearLayout adContainer;
    NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;
    RelativeLayout savelayout;
    ImageView img;
    ImageView fb;
    ImageView watsapp;
    ImageView insta;
    ImageView share;
    /**
     * Builds the ad view from a loaded NativeAd: it inflates ad_list, adds it to nativeAdLayout,
     * fills the text fields and registers the views with the ad. unregisterView runs first so the
     * ad is detached from any views it was registered with before.
     */
    private void populateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(Share.this);
        adContainer = (LinearLayout) inflater.inflate(R.layout.ad_list, nativeAdLayout, false);
        nativeAdLayout.addView(adContainer);
        // This lookup runs on the activity, not on adContainer, so it only finds the container
        // because adContainer was already attached to nativeAdLayout on the line above.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // Index 0 puts the AdChoices view first in its container.
        AdChoicesView adChoicesView = new AdChoicesView(Share.this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);
        AdIconView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE, rather than GONE, keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable; the body,
        // social context and sponsored label are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                adContainer,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    // Gives the ad listener access to populateNativeAd.
    static void bindNativeAd(Share share, NativeAd ad) {
        share.populateNativeAd(ad);
    }

    // Sends the saved image to targetPackage's app, or through the chooser when it is null.
    void shareImage(String targetPackage) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        // The saved path goes through the app's FileProvider so the target app gets a readable
        // content URI. getUriForFile throws IllegalArgumentException for a file outside the
        // provider's roots, and this method does not catch it.
        i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.lorvera.blursquarebookdual.provider", new File(AppConfig.savedImageUri)));
        i.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText + " " + AppConfig.appUrl);
        if (targetPackage == null) {
            startActivity(Intent.createChooser(i, "Share"));
            return;
        }
        // setPackage limits the intent to that one app. If that app is not installed,
        // startActivity throws ActivityNotFoundException and a toast is shown instead.
        i.setPackage(targetPackage);
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "App not installed", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A null active network means offline; a network that is still connecting counts as
        // available.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }
    @Override
    public void onBackPressed() {
        // Keeps the default back behaviour: Share finishes and the previous activity in the stack
        // resumes.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        img= findViewById(R.id.img);
        fb=findViewById(R.id.fb);
        watsapp=findViewById(R.id.watsapp);
        insta=findViewById(R.id.insta);
        share=findViewById(R.id.share);
        savelayout=findViewById(R.id.savelayout);
        // The same AppConfig value is read again in shareImage, where it is used as a plain file
        // path.
        Uri uri = Uri.parse(AppConfig.savedImageUri);
        // An exception here is only printed, and onCreate goes on to wire the rest of the screen.
        try {
          img.setImageURI(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each button gets its own listener object, and each one holds this activity.
        fb.setOnClickListener(new ShareFacebookListener(this));
        watsapp.setOnClickListener(new ShareWhatsAppListener(this));
        insta.setOnClickListener(new ShareInstagramListener(this));
        share.setOnClickListener(new GeneralShareListener(this));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        Typeface typeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
        textView.setTypeface(typeface);


        setSupportActionBar(toolbar);
        // The default title set above is removed once the toolbar becomes the action bar; the
        // toolbar_title TextView gets the asset font.
        getSupportActionBar().setTitle(null);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            actionBar.setElevation(25f);
        }
        //Native Ads
        nativeAdLayout = findViewById(R.id.native_ad_container);
        // When there is no network, the ad layout is hidden and no NativeAd is created, so
        // nativeAd stays null.
        if (isNetworkAvailable()) {
            nativeAdLayout.setVisibility(View.VISIBLE);
            // Instantiate a NativeAd object.
            nativeAd = new NativeAd(Share.this, getString(R.string.NATIVE_PLACEMENT_ID));
            // The listener is given this activity so it can reach it when the ad finishes loading.
            nativeAd.setAdListener(new NativeAdListener(Share.this));
            nativeAd.loadAd();
        } else {
            nativeAdLayout.setVisibility(View.GONE);
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            try {
             // Up behaves like back here and finishes this screen, rather than starting
             // MainActivity the way MyCreationActivity does.
             onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        if (id == R.id.share_app) {
            // Shares text only, and the two strings are joined with no space between them.
            String shareContent = AppConfig.shareText+ AppConfig.appUrl;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
            startActivity(sharingIntent);
        } else if (id==R.id.moreapp) {
            Uri gotoapp = Uri.parse(AppConfig.moreAppsUrl);
            Intent viewapp = new Intent(Intent.ACTION_VIEW, gotoapp);
            try {
                // If no app can open the link, a toast is shown instead of a crash.
                startActivity(viewapp);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(),
                        " unable to find market app", Toast.LENGTH_LONG).show();
            }


        } else if (id == R.id.rate_us) {
            Uri urlMarket = Uri.parse(AppConfig.appUrl);
            Intent gotoapp = new Intent(Intent.ACTION_VIEW, urlMarket);
            try {
                startActivity(gotoapp);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(),
                        " unable to find market app", Toast.LENGTH_LONG).show();
            }

        }
        // Every item except home also falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
