/*
 * Stand-in for UacQryAuditLogAbilityService of the platform's uac service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uac.ability;

public interface UacQryAuditLogAbilityService {
}
