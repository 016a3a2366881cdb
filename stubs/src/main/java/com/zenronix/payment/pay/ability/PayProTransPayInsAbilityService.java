/*
 * Stand-in for PayProTransPayInsAbilityService of the platform's payment service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.payment.pay.ability;

public interface PayProTransPayInsAbilityService {
}
