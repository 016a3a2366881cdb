/*
 * Stand-in for CrcQryRoleUserListByOrgIdsAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

public interface CrcQryRoleUserListByOrgIdsAbilityService {
}
