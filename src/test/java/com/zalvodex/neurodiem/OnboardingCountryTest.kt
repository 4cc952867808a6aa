/*
 * Robolectric tests of onboarding and country selection, plus tests of the country mapper and view
 * model run without any screen. The UI tests launch the app, wait for onboarding through the
 * onboarding helper, and read the country list through countryRows, which lays the recycler out by
 * hand. The view model tests build CountrySelectionViewModel with real interactors over a
 * repository written inline.
 */
package com.zalvodex.neurodiem

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.lokalise.android.sdk.LokaliseSDK
import com.rd.PageIndicatorView
import com.zalvodex.neurodiem.app.common.MainActivity
import com.zalvodex.neurodiem.app.common.UiState
import com.zalvodex.neurodiem.app.country.CountrySelectionFragment
import com.zalvodex.neurodiem.app.country.CountrySelectionUiEvent
import com.zalvodex.neurodiem.app.country.CountrySelectionViewModel
import com.zalvodex.neurodiem.app.country.CountryUiModelMapper
import com.zalvodex.neurodiem.app.login.LoginFragment
import com.zalvodex.neurodiem.app.onboarding.OnBoardingFragment
import com.zalvodex.neurodiem.app.web.WebFragment
import com.zalvodex.neurodiem.app.web.WebFragmentArgs
import com.zalvodex.neurodiem.core.RemoteConfigRepository
import com.zalvodex.neurodiem.core.interactors.GetAvailableCountriesInteractor
import com.zalvodex.neurodiem.core.interactors.SaveSelectedCountryInteractor
import com.zalvodex.neurodiem.core.model.Country
import com.zalvodex.neurodiem.core.model.WebViewType
import com.zalvodex.neurodiem.utils.UrlLocator
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class OnboardingCountryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val holder = Screens.preferences()

    private fun setOnline(online: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // true installs a connected, available Wi-Fi network and false clears it, so a test can go
        // offline and come back online.
        shadowOf(manager).setActiveNetworkInfo(
            if (online) ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            ) else null
        )
    }

    private fun onboarding(activity: MainActivity) = Screens.waitFor(activity, OnBoardingFragment::class.java).requireView()

    private fun countryRows(view: View): List<View> {
        val recycler = view.find<RecyclerView>(R.id.countrySelectionRecycler)
        // Rows appear only once the list has arrived. Measuring with an unspecified size and
        // laying out at 1080 by 1920 then makes the recycler place its rows before they are read,
        // and each call reads the children afresh.
        Screens.waitUntil { recycler.childCount > 0 }
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    private fun View.name() = find<TextView>(R.id.countryItemName).text.toString()

    /** The list diffs off the main thread, so a click shows once the new list is applied. */
    private fun selectedNamesOnceShown(view: View, name: String): List<String> {
        // selected reads the rows again on each call, so the wait ends once the named row shows as
        // selected; the full list it then returns lets a caller check that no other row is
        // selected.
        fun selected() = countryRows(view).filter { it.find<View>(R.id.countryItemSelected).isShown }.map { it.name() }
        Screens.waitUntil { name in selected() }
        return selected()
    }

    @Test
    fun onboardingShowsThreePagesWithTheIndicatorFollowingAndLoginOpensLogin() {
        val activity = Screens.launch()
        val view = onboarding(activity)
        val pager = view.find<ViewPager2>(R.id.pager_onboarding)
        val indicator = view.find<PageIndicatorView>(R.id.page_indicator_onboarding)
        assertEquals(3, indicator.count)
        val titles = listOf("The news of your field", "Congresses and videos", "Podcasts")
        for (page in 0..2) {
            pager.setCurrentItem(page, false)
            Screens.waitUntil { indicator.selection == page }
            assertEquals(page, indicator.selection)
            // The pager's first child is its inner RecyclerView, which holds each page's view; the
            // holder at this position gives the page's title, text and image.
            val shown = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView
            assertEquals(titles[page], shown.find<TextView>(R.id.text_onboarding_pager_title).text.toString())
            assertTrue(shown.find<TextView>(R.id.text_onboarding_pager_description).text.isNotEmpty())
            assertTrue(shown.find<ImageView>(R.id.image_onboarding_pager).drawable != null)
        }

        view.find<View>(R.id.button_onboarding_login).performClick()
        // Tapping login disables sign-up at once; after coming back from login, the login button
        // is enabled again.
        assertFalse(view.find<View>(R.id.button_onboarding_signup).isEnabled)
        Screens.waitFor(activity, LoginFragment::class.java)
        // Translations that arrive while onboarding waits without its view reach no view.
        val failures = mutableListOf<Throwable>()
        // Exceptions from any thread are collected instead of crashing the run; waitUntil must
        // then time out with none collected, and the handler is reset to null afterwards.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures += e }
        LokaliseSDK.updateTranslations()
        assertFalse(Screens.waitUntil(1000) { failures.isNotEmpty() })
        Thread.setDefaultUncaughtExceptionHandler(null)
        activity.onBackPressed()
        assertTrue(onboarding(activity).find<View>(R.id.button_onboarding_login).isEnabled)
    }

    @Test
    fun signUpOfflineShowsTheOfflineStateWhoseReloadTriesAgain() {
        setOnline(false)
        val activity = Screens.launch()
        val view = onboarding(activity)

        view.find<View>(R.id.button_onboarding_signup).performClick()
        Screens.waitUntil { view.find<View>(R.id.stMessage).isShown }
        assertEquals("You are offline", view.find<TextView>(R.id.stMessage).text.toString())

        // Back online, the offline state's button retries sign-up, which this time reaches country
        // selection.
        setOnline(true)
        view.find<View>(R.id.stButton).performClick()
        Screens.waitFor(activity, CountrySelectionFragment::class.java)
    }

    @Test
    fun countrySelectionIsSingleChoiceAndConfirmSavesTheLocaleAndOpensSignUp() {
        setOnline(true)
        val activity = Screens.launch()
        onboarding(activity).find<View>(R.id.button_onboarding_signup).performClick()
        val view = Screens.waitFor(activity, CountrySelectionFragment::class.java).requireView()
        val confirm = view.find<View>(R.id.countrySelectionValidation)

        val rows = countryRows(view)
        // Countries come in this fixed order, with names in their own languages, and confirm stays
        // disabled while none is chosen.
        assertEquals(listOf("France", "Deutschland", "España", "Italia"), rows.map { it.name() })
        assertFalse(confirm.isEnabled)

        rows.first { it.name() == "España" }.performClick()
        // Rows are read again before the second click, since the list may have been rebound after
        // the first; only the last choice stays selected.
        countryRows(view).first { it.name() == "Deutschland" }.performClick()
        assertEquals(listOf("Deutschland"), selectedNamesOnceShown(view, "Deutschland"))
        assertTrue(confirm.isEnabled)

        confirm.performClick()
        val web = Screens.waitFor(activity, WebFragment::class.java)
        val args = WebFragmentArgs.fromBundle(web.requireArguments())
        assertEquals("http://localhost/sign-up", args.url)
        assertEquals(WebViewType.FULLSCREEN, args.type)
        // Confirming saves Germany as the selected locale and also makes it the JVM default; going
        // back from sign-up returns to country selection.
        assertEquals(Locale.GERMANY, holder.selectedLocale)
        assertEquals(Locale.GERMANY, Locale.getDefault())

        activity.onBackPressed()
        Screens.waitFor(activity, CountrySelectionFragment::class.java)
    }

    @Test
    fun countryWithoutTranslatedNameIsLeftOut() {
        // The mapper takes each country with whether it is selected. country_atlantis, a key with
        // no translated name, is dropped, so only France is left; its id is the language tag of
        // Locale.FRANCE, fr-FR, and it is selected because its map value is true.
        val models = CountryUiModelMapper(app).map(
            mapOf(Country(Locale.FRANCE, "country_france") to true, Country(Locale.CANADA, "country_atlantis") to false)
        )
        assertEquals(listOf("France"), models.map { it.name })
        assertEquals("fr-FR", models.single().id)
        assertTrue(models.single().selected)
    }

    private fun viewModel(repository: RemoteConfigRepository) = CountrySelectionViewModel(
        GetAvailableCountriesInteractor(repository),
        CountryUiModelMapper(app),
        SaveSelectedCountryInteractor(holder),
        UrlLocator(app)
    )

    @Test
    fun failedFetchAndConfirmWithoutChoiceShowTheErrorState() {
        // The model starts fetching without any event, so its state is filled just by waiting; a
        // repository that throws, here through error, must end in the unexpected-error state.
        val failing = viewModel(object : RemoteConfigRepository {
            override suspend fun getAvailableCountries(): List<Country> = error("fetch failed")
        })
        Screens.waitUntil { failing.state.value != null }
        assertEquals(UiState.Error<Any>(R.string.unexpected_error_message), failing.state.value)

        val working = viewModel(object : RemoteConfigRepository {
            override suspend fun getAvailableCountries() = listOf(Country(Locale.ITALY, "country_italy"))
        })
        Screens.waitUntil { working.state.value is UiState.Data }
        assertEquals(false, working.canConfirmCountrySelection.value)
        // With Italy loaded but nothing chosen, confirming anyway gives the same error state; the
        // equality check works because Error is a data class.
        working.onUiEvent(CountrySelectionUiEvent.OnValidate)
        assertEquals(UiState.Error<Any>(R.string.unexpected_error_message), working.state.value)
    }
}
