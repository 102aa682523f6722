/*
 * Lists saved images so the user can open or share them. onCreate clears the static imagePaths
 * list, fills it by scanning the app folder on external storage with collectImages, and gives that
 * same list to CreationAdapter. The adapter calls back into share and open with a row position,
 * and that position indexes imagePaths directly, so the list must not change between binding and a
 * click. onCreate also sets up a banner ad and an interstitial ad, and open shows the interstitial
 * if it has loaded by then.
 */
package com.lorvera.blursquarebookdual;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

public class MyCreationActivity extends AppCompatActivity implements CreationAdapter.CreationItemListener {
    RecyclerView rv_mycreation;
    /**
     * Static, so it outlives any single instance of this activity; onCreate clears it before each
     * scan so entries from an earlier visit are not repeated.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    CreationAdapter adapter;
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Loads an interstitial only when none is ready yet, so a loaded ad is not requested again.
     * Needs interstitialAd to be non-null, which holds because onCreate calls this right after
     * creating it.
     */
    private void loadInterstitial() {
        if (!interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }
    final void proceedWithoutAd() {

    }
    /**
     * Shows the interstitial if it has loaded; otherwise falls through to proceedWithoutAd, so
     * callers do not have to check the ad's state.
     */
    private void showInterstitialOrProceed() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {

            proceedWithoutAd();
        }
    }

    @Override
    public void share(int position) {
        try {
            AppConfig.selectedPosition=position;
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("image/*");
            // The path is wrapped in a content URI under the app's FileProvider authority so the
            // receiving app can read the file. A path outside the provider's roots or an
            // out-of-range position throws, and the catch below swallows it.
            i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.lorvera.blursquarebookdual.provider",new File(imagePaths.get(position))));
            // The caption is shareText, a space, then appUrl.
            i.putExtra(Intent.EXTRA_TEXT,AppConfig.shareText+" "+AppConfig.appUrl);
            startActivity(Intent.createChooser(i,"Share"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void open(int position) {

        try {
        // The chosen path reaches the zoom screen through AppConfig rather than as an intent
        // extra.
        AppConfig.creationUri=Uri.parse(imagePaths.get(position));
        try {

            Intent i = new Intent(MyCreationActivity.this, CreationZoom.class);
            // NEW_TASK together with CLEAR_TASK replaces the whole task with CreationZoom, which
            // removes this activity from the back stack.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);

            // The interstitial is shown only after the zoom screen has been started.
            showInterstitialOrProceed();
        }catch (Exception e){
            e.printStackTrace();
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Adds direct children of the folder to imagePaths, skipping subfolders, when the file is over
     * 1024 bytes and its path contains .jpg, .png or .jpeg anywhere, not only at the end.
     * listFiles returns null for a missing or unreadable folder, and then nothing is added.
     */
    private void collectImages(File file) {
        File listFile[] = file.listFiles();
        if (listFile != null) {
            try {
                // Walks the listing from the end, so a listing of [a.jpg, b.png] gives imagePaths
                // [b.png, a.jpg]. listFiles promises no order, so this only reverses whatever
                // order the file system returned.
                for (int i = (listFile.length - 1); i >= 0; i--) {

                    try {
                        String path = listFile[i].toString();
                        File file1 = new File(path);
                        Log.d("" + file1.length(), "" + file1.length());
                        // Files of 1024 bytes or less are only logged; nothing is deleted.
                        if (file1.length() > 1024) {
                            if (file1.toString().contains(".jpg") || file1.toString().contains(".png") || file1.toString().contains(".jpeg")) {
                                try {
                                    imagePaths.add(path);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {

                            Log.e("Invalid Image", "Delete Image");
                        }
                        System.out.println(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning here means the "Empty Folder" line prints only for a null listing or
                // an exception thrown by the outer loop.
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        System.out.println("Empty Folder");
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow goes back to MainActivity, reusing an existing instance, and
        // finishes this screen.
        if (id == android.R.id.home) {
            try {
                Intent i= new Intent(MyCreationActivity.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        if (id == R.id.share_app) {
            // Shares text only, and the two config strings are joined with no space between them.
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
                // ActivityNotFoundException means no installed app can handle the link, so a toast
                // is shown in its place.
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
        // Non-home items, including the ones handled above, still fall through to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so it is checked
        // before isConnectedOrConnecting; a network that is still connecting counts as available.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // Back does not pop this screen; it starts MainActivity in a freshly cleared task and does
        // not call super.
        Intent i= new Intent(MyCreationActivity.this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        // The shared static list must be emptied before the scan, because collectImages only
        // appends to it.
        imagePaths.clear();
        // Scans the AppConfig.folderName directory at the root of external storage.
        File myDirectory = new File(android.os.Environment.getExternalStorageDirectory().getPath() +
                "/" + AppConfig.folderName + "/");
        collectImages(myDirectory);
        rv_mycreation = findViewById(R.id.rv_mycreation);
        rv_mycreation.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(MyCreationActivity.this, RecyclerView.VERTICAL, false);
        rv_mycreation.setLayoutManager(layoutManager);
        // The adapter gets the same list object that was just filled, so no copy is made to keep
        // in step.
        adapter = new CreationAdapter(this,MyCreationActivity.this,imagePaths);
        rv_mycreation.setAdapter(adapter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        Typeface typeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
        textView.setTypeface(typeface);
        setSupportActionBar(toolbar);
        // The default title set above is removed once the toolbar becomes the action bar; the
        // toolbar_title TextView gets the asset font instead.
        getSupportActionBar().setTitle(null);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Action bar elevation is set only on API 21 and above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            actionBar.setElevation(25f);
        }

        RelativeLayout adContainer =  findViewById(R.id.banner_container);
        adView = new AdView(this, getString(R.string.BANNER_PLACEMENT_ID), AdSize.BANNER_320_50);
        adContainer.addView(adView);
        // The banner loads whatever the connection state is; its container is made visible only
        // when a network is available, and otherwise keeps the visibility set in the layout.
        adView.loadAd();
        if (isNetworkAvailable()) {
            adContainer.setVisibility(View.VISIBLE);
        }
        interstitialAd = new InterstitialAd(this, getString(R.string.INTERSTITIAL_PLACEMENT_ID));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        loadInterstitial();

    }
}
