/*
 * Starts the app under Robolectric with native graphics and waits for its first list to fill from
 * the backend that ScreenTestBase starts. It then checks which section opened, its title and its
 * row count. It lays the window out at its own size, prints each laid-out row's title and
 * description, and writes a PNG of the screen. The write throws if the target directory does not
 * exist.
 */
package com.evdenia.sections;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.sections.App;
import com.google.android.sections.AppConfig;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app starts (Application, then the manifest's launcher), syncs with the server and
 * shows the static data section's list. Also the README's start command: it prints what the
 * first screen shows and draws it to target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends ScreenTestBase {

    @Test
    public void startsOnTheStaticDataSectionsList() throws Exception {
        LauncherActivity app = startApp();
        RecyclerView list = list(app);

        assertEquals("sec-facts", App.getInstance().getAppConfig().getCurrentSection(app).getUuid());
        assertEquals("Sweetest Day Facts", new AppConfig().getCurrentSection(app).getTitle()); // a fresh process finds it by its uuid
        assertEquals("Sweetest Day Facts", app.getTitle().toString());
        // Twenty rows are expected in the section's list.
        assertEquals(20, list.getAdapter().getItemCount());

        View root = app.getWindow().getDecorView();
        // Measuring and laying out at the decor view's own size makes the list place its rows
        // before they are read and drawn. Only the rows laid out on screen are printed, not
        // necessarily all twenty.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        StringBuilder shown = new StringBuilder("First screen: " + app.getTitle() + "\n");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            shown.append("  ").append(((TextView) row.findViewById(com.evdenia.sweetestday.R.id.TextView_title)).getText())
                    .append(" - ").append(((TextView) row.findViewById(com.evdenia.sweetestday.R.id.TextView_description)).getText()).append('\n');
        }
        System.out.print(shown);
        // Full-window ARGB_8888 bitmap; PNG is lossless, so the quality of 100 passed below is
        // only a hint.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("First screen drawn to target/first-screen.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }
}
