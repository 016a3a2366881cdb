/*
 * Normalises a currency code: null or empty input and the legacy code RMB both become CNY; any
 * other value, even lowercase rmb or spaces, is returned unchanged.
 */
package com.zenronix.fsc.settle.atom;

import org.springframework.stereotype.Service;

@Service
public class CurrencyService {

    /**
     * 人民币旧币种代码
     */
    private static final String DEFAULT_CCY = "RMB";

    /**
     * 获得币种
     *
     * @param ccy 币种
     * @return 币种
     */
    public static String getCcy(String ccy) {
        //空值判断
        if (ccy == null || ccy.length() == 0) {
            //默认币种
            ccy = "CNY";
        } else if (DEFAULT_CCY.equals(ccy)) {
            //人民币
            ccy = "CNY";
        }
        return ccy;
    }

}
