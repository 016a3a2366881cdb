/*
 * Empty class with no fields, methods or annotations.
 */
package com.zenronix.fsc.common.ability.bo;

public class FscRefundClaimListBO {
}
