package com.lanlemex.view.linkstructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.AppStart;
import com.lanlemex.AppTestBase;
import com.lanlemex.R;
import com.lanlemex.view.linkstructure.viewmodel.LinkStructureViewModel;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * J17 links and services: no menu list leads to LinkStructureActivity, so it starts by its own intent, over the
 * main screen whose startup search stored the nearest shop (102, Sandton, ZA). The stand-in's ZA link tree has
 * three folders (one empty) and an external link at the top; the Services folder holds an in-app link and a
 * common content.
 */
public class LinkStructureJobTest extends AppTestBase {

    private static final List<String> TOP = Arrays.asList("LINKS", "Services", "Things we do for you", "About Gk Markets",
            "Who we are", "Coming soon", "New services", "Recipes", "Cook with us");

    @Test
    public void foldersDrillDownInternalLinksOpenTheWebViewExternalOnesTheBrowser() {
        AppStart.placeDevice(-26.1080, 28.0560);
        Activity main = launchMain();
        FragmentActivity links = (FragmentActivity) start(LinkStructureActivity.createIntent(main));
        assertEquals(TOP, texts(links));

        tap(links, "Recipes");
        Intent browser = shadowOf(links).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://localhost:18080/portal/content?id=recipes", browser.getDataString());

        tap(links, "Services");
        assertEquals(Arrays.asList("Services", "Airtime and data", "Top up your phone", "Bill payments",
                "Pay your bills in store"), texts(links));

        tap(links, "Airtime and data");
        assertEquals("http://localhost:18080/portal/content?id=airtime", shadowOf(webView(links)).getLastLoadedUrl());
        assertTrue(texts(links).contains("Airtime and data"));
        assertNull(shadowOf(links).getNextStartedActivity());
        links.onBackPressed();
        settle();
        assertEquals("Airtime and data", texts(links).get(1));

        tap(links, "Bill payments");
        assertEquals("http://localhost:18080/portal/content?id=9812&width=411", shadowOf(webView(links)).getLastLoadedUrl());
        assertTrue(texts(links).contains("Bill payments"));
        links.onBackPressed();
        settle();

        links.onBackPressed();
        settle();
        assertEquals(TOP, texts(links));
    }

    /**
     * An empty folder keeps its title over an empty list and says there is no content; a level shorter than a
     * page is not asked for again; a template chosen meanwhile keeps back working; back at the top level leaves.
     */
    @Test
    public void anEmptyFolderSaysSoAShortLevelIsNotFetchedAgainAndBackAtTheTopLeavesAfterATemplateChange() {
        AppStart.placeDevice(-26.1080, 28.0560);
        FragmentActivity links = (FragmentActivity) start(LinkStructureActivity.createIntent(launchMain()));
        LinkStructureViewModel viewModel = ViewModelProviders.of(links).get(LinkStructureViewModel.class);
        viewModel.loadLinks(0).test().assertNoValues().assertComplete();

        tap(links, "Coming soon");
        assertEquals(Arrays.asList("Coming soon", links.getString(R.string.Link_structure_no_content)), texts(links));

        chooseTemplate("Night");
        links.onBackPressed();
        settle();
        assertEquals(TOP, texts(links).subList(0, TOP.size()));
        links.onBackPressed();
        assertTrue(links.isFinishing());
    }

    /** Taps the list row that shows the text. */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " is not shown", view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        settle();
    }
}
