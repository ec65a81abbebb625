/*
 * Pins what this build's product reports: the same short name for either argument, the configured
 * app and short keys, and none of isSwtj, isQcWeather or isSxcWeather holding.
 */
package com.selvirel.video.kunclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.selvirel.product.ProductUtil;

import org.junit.Test;

public class ProductUtilTest {

    @Test
    public void answersForTheBuildsProduct() {
        assertEquals("qjql", ProductUtil.getProductShortName(true));
        assertEquals("qjql", ProductUtil.getProductShortName(false));
        assertEquals("YOUR_QJQL_APP_KEY", ProductUtil.getProductAppKey());
        assertEquals("YOUR_QJQL_SHORT_KEY", ProductUtil.getProductShortKey());
        assertFalse(ProductUtil.isSwtj() || ProductUtil.isQcWeather() || ProductUtil.isSxcWeather());
    }
}
