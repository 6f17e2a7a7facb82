/*
 * Downloads a PDF from the URL in the "ModalityPDFLink" extra and pages through it with next and
 * previous buttons. If the storage permissions are already granted, the download starts in
 * onCreate; otherwise it starts from the permission callback. RemotePDFViewPager reports back
 * through the DownloadFile.Listener methods. onSuccess builds a PDFPagerAdapter from the
 * downloaded file and swaps the pager into the layout. A loading dialog covers the download, and
 * the adapter is closed in onDestroy.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.utils.SystemHelper;

import es.dmoral.toasty.Toasty;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ModalityActivity extends BaseActivity implements DownloadFile.Listener, View.OnClickListener
{
    private Context context;

    /**
     * Compared by reference in onClick to tell which button was pressed.
     */
    private Button next, previous;
    /**
     * Null until loadDataIntoPDFView runs.
     */
    private RemotePDFViewPager remotePDFViewPager;
    private PDFPagerAdapter pdfPagerAdapter;
    private LinearLayout root;
    private RelativeLayout buttonLayout;
    String[] permissions = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private String ModalityPDFLink;

    /**
     * At most one loading dialog exists at a time; null means none is showing.
     */
    private AlertDialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modality);

        context = ModalityActivity.this;

        // String.valueOf turns a missing extra into the text "null", which is then passed on as
        // the URL.
        ModalityPDFLink = String.valueOf(getIntent().getStringExtra("ModalityPDFLink"));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            SystemHelper.setActionBar(actionBar, this, "মোডালিটি");

        next = findViewById(R.id.next);
        previous = findViewById(R.id.previous);
        root = findViewById(R.id.root);
        buttonLayout = findViewById(R.id.buttonLayout);

        next.setOnClickListener(this);
        previous.setOnClickListener(this);

        // Loads now only if no permission had to be requested.
        if(checkPermissions())
            loadDataIntoPDFView();
    }

    private void loadDataIntoPDFView()
    {
        showProgressView();
        // Creating the pager starts the download, with this activity receiving the result
        // callbacks.
        remotePDFViewPager = new RemotePDFViewPager(context, ModalityPDFLink, this);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View v) {
        // the pager exists only after the storage permission was granted
        if (remotePDFViewPager == null)
            return;
        if(v == next) {
            // Moves one page forward or back with a smooth scroll.
            remotePDFViewPager.setCurrentItem(remotePDFViewPager.getCurrentItem() + 1, true);
        } else if (v == previous) {
            remotePDFViewPager.setCurrentItem(remotePDFViewPager.getCurrentItem() - 1, true);
        }
    }

    /**
     * Replaces the loading layout with the page viewer once the file is on disk at
     * destinationPath.
     */
    @Override
    public void onSuccess(String url, String destinationPath) {
        closeProgressView();
        pdfPagerAdapter = new PDFPagerAdapter(this, destinationPath);
        remotePDFViewPager.setAdapter(pdfPagerAdapter);
        // Clearing root detaches its children so buttonLayout can be added again. The button bar
        // goes on top at a fixed 100 pixels, and the pager fills the rest.
        root.removeAllViewsInLayout();
        root.addView(buttonLayout, ViewGroup.LayoutParams.MATCH_PARENT, 100);
        root.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Shows the exception text as is; the pager then has no adapter.
     */
    @Override
    public void onFailure(Exception e) {
        closeProgressView();
        Toasty.error(context, e.toString(), Toasty.LENGTH_LONG).show();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pdfPagerAdapter != null)
            pdfPagerAdapter.close();
    }

    /**
     * Requests only the missing permissions, with request code 100, which
     * onRequestPermissionsResult matches. Returns true only when nothing was missing.
     */
    private boolean checkPermissions()
    {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String eachPermission : permissions)
        {
            int result = ContextCompat.checkSelfPermission(this, eachPermission);
            if (result != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(eachPermission);
        }

        if (!listPermissionsNeeded.isEmpty())
        {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);
            return false;
        }
        else
            return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String permissions[], @NotNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode)
        {
            case 100:
                if (grantResults.length > 0)
                {
                    // Only the first result is checked. If it is granted, the download starts even
                    // when a second requested permission was denied; if it is denied, nothing
                    // loads and the buttons stay inert.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    {
                        Toasty.info(context, "Permission is Granted.", Toasty.LENGTH_SHORT, true).show();
                        loadDataIntoPDFView();
                    }
                }
                break;
        }
    }

    /**
     * this method is using to enable fancy ProgressDialog
     */
    private void showProgressView()
    {
        // A builder is made on every call, but a dialog is created and shown only when none
        // exists.
        AlertDialog.Builder progressDialog = new AlertDialog.Builder(context);
        progressDialog.setCancelable(false);
        progressDialog.setView(R.layout.layout_loading_dialog);

        if (dialog == null)
        {
            dialog = progressDialog.create();
            if (!dialog.isShowing())
                dialog.show();
        }
    }

    private void closeProgressView()
    {
        // Clears the reference after dismissing so the next showProgressView creates a new dialog.
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
            dialog = null;
        }
    }
}
