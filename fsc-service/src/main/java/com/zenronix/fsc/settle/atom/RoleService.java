/*
 * Checks whether a user holds the branch-level or the operating-unit supplier-settlement role.
 * Each check is delegated to FscRoleInfoFromUmcService, the class's only dependency.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.supplier.FscRoleInfoFromUmcService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 角色服务
 *
 */
@Service
public class RoleService {

    private FscRoleInfoFromUmcService fscRoleInfoFromUmcService;

    /**
     * This is constructor injection. Because the constructor is private, Spring creates the bean
     * through reflection and other code cannot instantiate it directly.
     */
    @Autowired
    private RoleService(FscRoleInfoFromUmcService fscRoleInfoFromUmcService) {
        this.fscRoleInfoFromUmcService = fscRoleInfoFromUmcService;
    }

    /**
     * 根据用户id判断是否是供应商结算-分院角色
     *
     * @param userId
     * @return
     */
    public boolean isDepartSettleRole(Long userId) {
        return fscRoleInfoFromUmcService.isDepartSettleRole(userId);
    }

    /**
     * 根据用户id判断是否是供应商结算-运营单位角色
     *
     * @param userId
     * @return
     */
    public boolean isOperUnitSettleRole(Long userId) {
        return fscRoleInfoFromUmcService.isOperUnitSettleRole(userId);

    }
}
