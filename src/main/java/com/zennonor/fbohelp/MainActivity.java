/*
 * Acts as a startup gate. It reads a version string from the Firebase Realtime Database at
 * Appdetails/Code/Version and compares it with the hard-coded version. On a match, a worker thread
 * steps the progress bar to full, then opens Home and finishes this activity. Otherwise, a dialog
 * that cannot be cancelled offers the store page.
 */
package com.zennonor.fbohelp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    String serversion ;
    String vernames ;
    ProgressBar progressBar;
    DatabaseReference Post ;
    ValueEventListener listener;
    int progressStatus=0;
    /**
     * The handler is created on the main thread with that thread's looper, so runnables posted
     * from the worker thread update the progress bar on the UI thread.
     */
    Handler handler =new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        progressBar=findViewById(R.id.progressBar1);
        vernames= "1.1";
        Post= FirebaseDatabase.getInstance().getReference().child("Appdetails");
        version();


        }

    private void version() {
        // addValueEventListener fires with the current value and again on every later change, so
        // check_update can run more than once while this activity is alive.
        listener = Post.child("Code").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                serversion=snapshot.child("Version").getValue(String.class);
                check_update();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the listener stops later database changes from calling check_update after the
        // activity is destroyed.
        Post.child("Code").removeEventListener(listener);
    }

    private void check_update() {
        // Objects.equals accepts null, so a missing Version node compares unequal and leads to the
        // update dialog.
        if (Objects.equals(serversion, vernames))
        {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Steps of 20 go 0, 20, 40, 60, 80, 100, so the loop runs five times with a
                    // 200 ms pause each, about one second before Home opens.
                    while (progressStatus < 100) {
                        progressStatus = progressStatus+20;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress(progressStatus);

                            }
                        });
                        try {
                            Thread.sleep(200);

                        } catch (InterruptedException e) {

                            e.printStackTrace();
                        }
                    }

                    if (progressStatus == 100){
                        Intent intent=new Intent(getApplicationContext(),Home.class);
                        startActivity(intent);
                        finish();


                    }
                }
            }).start();

        }else {
                show_update();

        }
    }
    private void show_update() {
        new AlertDialog.Builder(this)
                .setTitle("New Update Found")
                .setMessage("Update To Use New Features")
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.zennonor.fbohelp");
                        Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(myIntent);
                    }})

                .setIcon(R.drawable.update)
                .show();
    }
}
