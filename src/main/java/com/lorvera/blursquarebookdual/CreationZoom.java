/*
 * Shows one creation full screen, from a URI in shared static state, and on back returns to My
 * Creations in a fresh task.
 */
package com.lorvera.blursquarebookdual;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the creation that My Creations opened, AppConfig.creationUri, in full. */
public class CreationZoom extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation_zoom);
        ((ImageView) findViewById(R.id.zoom_image)).setImageURI(AppConfig.creationUri);
    }

    @Override
    public void onBackPressed() {
        // My Creations cleared the task when it opened this screen, so it is started again.
        Intent i = new Intent(CreationZoom.this, MyCreationActivity.class);
        // NEW_TASK with CLEAR_TASK removes this screen along with the rest of its task, so back
        // from the list cannot return here.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
