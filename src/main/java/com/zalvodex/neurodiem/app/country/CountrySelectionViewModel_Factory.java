/*
 * Creates CountrySelectionViewModel from four dependencies: the available-countries interactor,
 * the UI model mapper, the save-selected-country interactor and the URL locator. Unlike the
 * fragment factory, get() resolves every provider at once, so each view model receives concrete
 * collaborators rather than providers. create() wraps providers into a factory, and newInstance()
 * builds directly from objects that are already resolved.
 */
package com.zalvodex.neurodiem.app.country;

import com.zalvodex.neurodiem.core.interactors.GetAvailableCountriesInteractor;
import com.zalvodex.neurodiem.core.interactors.SaveSelectedCountryInteractor;
import com.zalvodex.neurodiem.utils.UrlLocator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySelectionViewModel_Factory
    implements Factory<CountrySelectionViewModel> {
  private final Provider<GetAvailableCountriesInteractor> getAvailableCountriesInteractorProvider;

  private final Provider<CountryUiModelMapper> countryUiModelMapperProvider;

  private final Provider<SaveSelectedCountryInteractor> saveSelectedCountryInteractorProvider;

  private final Provider<UrlLocator> urlLocatorProvider;

  public CountrySelectionViewModel_Factory(
      Provider<GetAvailableCountriesInteractor> getAvailableCountriesInteractorProvider,
      Provider<CountryUiModelMapper> countryUiModelMapperProvider,
      Provider<SaveSelectedCountryInteractor> saveSelectedCountryInteractorProvider,
      Provider<UrlLocator> urlLocatorProvider) {
    this.getAvailableCountriesInteractorProvider = getAvailableCountriesInteractorProvider;
    this.countryUiModelMapperProvider = countryUiModelMapperProvider;
    this.saveSelectedCountryInteractorProvider = saveSelectedCountryInteractorProvider;
    this.urlLocatorProvider = urlLocatorProvider;
  }

  @Override
  public CountrySelectionViewModel get() {
    // The providers are read in the constructor's parameter order. Each get() resolves them anew,
    // so an unscoped provider gives every view model its own instance of that dependency.
    return newInstance(
        getAvailableCountriesInteractorProvider.get(),
        countryUiModelMapperProvider.get(),
        saveSelectedCountryInteractorProvider.get(),
        urlLocatorProvider.get());
  }

  public static CountrySelectionViewModel_Factory create(
      Provider<GetAvailableCountriesInteractor> getAvailableCountriesInteractorProvider,
      Provider<CountryUiModelMapper> countryUiModelMapperProvider,
      Provider<SaveSelectedCountryInteractor> saveSelectedCountryInteractorProvider,
      Provider<UrlLocator> urlLocatorProvider) {
    return new CountrySelectionViewModel_Factory(
        getAvailableCountriesInteractorProvider,
        countryUiModelMapperProvider,
        saveSelectedCountryInteractorProvider,
        urlLocatorProvider);
  }

  /**
   * The argument order must match the CountrySelectionViewModel constructor. If that constructor
   * changes, both this method and get() need the same update, or the build breaks.
   */
  public static CountrySelectionViewModel newInstance(
      GetAvailableCountriesInteractor getAvailableCountriesInteractor,
      CountryUiModelMapper countryUiModelMapper,
      SaveSelectedCountryInteractor saveSelectedCountryInteractor, UrlLocator urlLocator) {
    return new CountrySelectionViewModel(
        getAvailableCountriesInteractor,
        countryUiModelMapper,
        saveSelectedCountryInteractor,
        urlLocator);
  }
}
