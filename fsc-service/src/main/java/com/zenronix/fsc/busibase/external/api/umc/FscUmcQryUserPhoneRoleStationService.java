/*
 * Contract with one method that turns a user phone role-station request object into its response
 * object. It holds no state.
 */
package com.zenronix.fsc.busibase.external.api.umc;

import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryUserPhoneRoleStationReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryUserPhoneRoleStationRspBO;

/**
 * 查询用户手机号对应的岗位角色
 */
public interface FscUmcQryUserPhoneRoleStationService {

    FscUmcQryUserPhoneRoleStationRspBO qryUserPhoneRoleStation(FscUmcQryUserPhoneRoleStationReqBO reqBO);

}
