/*
 * Robolectric tests that reach each converter from the main screen through the more-modes and unit
 * converter screens, drive spinners, fields and buttons, and read the result text or toast. Before
 * each test a local RatesServer is started on a free port and its address is published in the
 * rates.url system property, which the currency tests depend on. After each test the property is
 * cleared and the server stopped.
 */
package com.dorbevex.calculatorpro;

import static com.dorbevex.calculatorpro.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rates.RatesServer;

@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    private HttpServer rates;

    @Before
    public void startRatesServer() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress().getPort().
        rates = RatesServer.start(0);
        System.setProperty("rates.url", "http://127.0.0.1:" + rates.getAddress().getPort());
    }

    @After
    public void stopRatesServer() {
        // Clearing the property keeps a stopped server's address from reaching later tests.
        System.clearProperty("rates.url");
        rates.stop(0);
    }

    private static UnitconvertermainActivity converters() {
        MoremodsActivity moreModes = Screens.fromMenu(Screens.main(), R.id.moremode, MoremodsActivity.class);
        return Screens.open(moreModes, R.id.unitconverter, UnitconvertermainActivity.class);
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Selection listeners run on the main looper, so it is idled before any result is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lengthConverter() {
        unit_converterActivity length = Screens.open(converters(), R.id.length, unit_converterActivity.class);
        assertNull(length.interstitialAd);
        select(length.fromSpinner, 1);
        // Choosing a unit while the number field is still empty is expected to raise the
        // empty-field toast.
        assertEquals("All field must be filled", ShadowToast.getTextOfLatestToast());
        select(length.toSpinner, 2);
        ((EditText) length.findViewById(R.id.massnumberooo)).setText("1.5");
        tap(length, R.id.runo);
        // 1.5 converted to cm is expected as 150,000 cm, grouped and with no decimals shown.
        assertEquals("150,000 cm", ((TextView) length.findViewById(R.id.resu)).getText().toString());
        select(length.fromSpinner, 7);
        select(length.toSpinner, 8);
        ((EditText) length.findViewById(R.id.massnumberooo)).setText("1");
        tap(length, R.id.runo);
        assertEquals("1,609,344 mm", ((TextView) length.findViewById(R.id.resu)).getText().toString());
        ((EditText) length.findViewById(R.id.massnumberooo)).setText("-");
        // Clearing the earlier toast makes sure the one checked next comes from this tap.
        ShadowToast.reset();
        tap(length, R.id.runo);
        // A lone "-" cannot be parsed and gets the same toast as an empty field.
        assertEquals("All field must be filled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void massConverter() {
        MassActivity mass = Screens.open(converters(), R.id.mass, MassActivity.class);
        ((EditText) mass.findViewById(R.id.massnumberooo)).setText("2");
        select(mass.spinner1, 3);
        select(mass.spinner2, 1);
        String result = ((TextView) mass.findViewById(R.id.resu)).getText().toString();
        // Only the start of the value is compared, plus the unit suffix, so the number of decimals
        // shown does not matter.
        assertTrue(result, result.startsWith("4.409") && result.endsWith(" lb"));

        // Expected prefixes for 2 of unit 6 converted to each position; index 0 is never read,
        // because the loop starts at 1, and only position 10 also checks the " oz" suffix.
        String[] carat = {"", "8.81849", "0.4", "4.0E-4", "4.0E-6", "400.0", "2.0", "400000.0", "6.17", "3.93", "0.01410", "4.0"};
        select(mass.spinner1, 6);
        for (int to = 1; to < carat.length; to++) {
            select(mass.spinner2, to);
            result = ((TextView) mass.findViewById(R.id.resu)).getText().toString();
            assertTrue(result, result.startsWith(carat[to]) && (to != 10 || result.endsWith(" oz")));
        }
        select(mass.spinner1, 9);
        select(mass.spinner2, 4);
        assertTrue(((TextView) mass.findViewById(R.id.resu)).getText().toString().startsWith("20.32"));

        ((EditText) mass.findViewById(R.id.massnumberooo)).setText(".");
        // convert is called directly here; a lone "." fails to parse and gives the empty-field
        // toast.
        mass.convert();
        assertEquals("All field must be filled", ShadowToast.getTextOfLatestToast());
    }

    private static String converted(CurrencyActivity2 currency) throws InterruptedException {
        EditText second = currency.findViewById(R.id.et_secondConversion);
        // Polls for up to 10 seconds, idling the main looper every 50 ms so work posted from the
        // request thread runs, and stops at the first converted text or toast.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (second.length() > 0 || ShadowToast.getLatestToast() != null) break;
        }
        // An empty string means the time ran out or a toast came instead.
        return second.getText().toString();
    }

    @Test
    public void currencyConvertedWithTheServersRate() throws Exception {
        CurrencyActivity2 currency = Screens.open(converters(), R.id.currency, CurrencyActivity2.class);
        EditText amount = currency.findViewById(R.id.et_firstConversion);
        amount.setText("");
        // Clearing the amount is expected to raise no toast.
        assertNull(ShadowToast.getLatestToast());
        amount.setText("1000");
        // 1000 at the served rate of 0.01202 gives 12.02, with the two decimals ApiRequest
        // formats.
        assertEquals("12.02", converted(currency));
        // exchangeRate is a float, so it is compared within 0.00001.
        assertEquals(0.01202f, currency.exchangeRate, 0.00001f);

        select(currency.findViewById(R.id.spinner_secondConversion), 1);
        // Picking position 1 in the second spinner is expected to give the pick-a-currency toast.
        assertEquals("Please pick a currency to convert", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void currencyTheServerRefuses() throws Exception {
        CurrencyActivity2 currency = Screens.open(converters(), R.id.currency, CurrencyActivity2.class);
        // The server refuses base XYZ, so ApiRequest's catch posts the failure toast and the
        // second field stays empty.
        currency.setBaseCurrency("XYZ");
        ((EditText) currency.findViewById(R.id.et_firstConversion)).setText("10");
        assertEquals("", converted(currency));
        assertEquals("Could not get the exchange rate", ShadowToast.getTextOfLatestToast());
    }
}
