package app.calc.ui;

import com.dorbevex.calculatorpro.R;

/**
 * The ids of the currency screen's views that CurrencyActivity2 and ApiRequest look up.
 */
public final class ViewIds {
    public static final int et_firstConversion = R.id.et_firstConversion;
    public static final int et_secondConversion = R.id.et_secondConversion;
    public static final int backcurrency = R.id.backcurrency;
}
