/*
 * Stand-in for the state of a sale order dictionary of the platform's dyc pro base (not served by any registry):
 * this program uses only its name, as the dictionary key given to DictionaryFrameworkUtils.
 */
package com.zenronix.dyc.pro.base.core.dictionary.enums;

public enum EgcSaleOrderSaleOrderState {
    ;
}
