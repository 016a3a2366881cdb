/*
 * Fetches supplier records for a list of supplier ids from the member-center signing service. Only
 * the supplierIds list is taken from the fsc request and placed in a new member-center request,
 * which is logged and passed to the query. A response code other than "0000" becomes an
 * FscBusinessException whose message is the query-failure prefix followed by the remote
 * description. Otherwise the response is converted to the fsc response type through a JSON round
 * trip, which copies fields by matching name.
 */
package com.zenronix.fsc.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.umc.service.signcontractapply.DycUmcQuerySupplierListService;
import com.zenronix.dyc.umc.service.signcontractapply.bo.DycUmcQuerySupplierListReqBO;
import com.zenronix.dyc.umc.service.signcontractapply.bo.DycUmcQuerySupplierListRspBO;
import com.zenronix.fsc.busibase.atom.mock.FscProMockSwitch;
import com.zenronix.fsc.busibase.atom.mock.FscProRpcMockAtomService;
import com.zenronix.fsc.busibase.external.api.bo.FscDycUmcQuerySupplierListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscDycUmcQuerySupplierListRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscDycUmcQuerySupplierListAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.zenronix.umc.supplier.ability.api.DycUmcQuerySupplierListAbilityService;
import com.zenronix.umc.supplier.ability.bo.DycUmcQuerySupplierListAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.DycUmcQuerySupplierListAbilityRspBO;
import org.springframework.util.CollectionUtils;
@Service
public class FscDycUmcQuerySupplierListAbilityServiceImpl implements FscDycUmcQuerySupplierListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscDycUmcQuerySupplierListAbilityServiceImpl.class);

    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;

    /**
     * 此对象为调用mock服务
     * 1.影响开关
     */
    @Autowired
    private FscProMockSwitch fscProMockSwitch;

    /**
     * Despite its name, this field holds the signcontractapply-package
     * DycUmcQuerySupplierListService, and it is the bean querySupplierList calls; the
     * supplier-package ability interface is the separate field at the end of the class.
     */
    @Autowired
    private DycUmcQuerySupplierListService dycUmcQuerySupplierListAbilityService;

    @Override
    public FscDycUmcQuerySupplierListRspBO querySupplierList(FscDycUmcQuerySupplierListReqBO dycUmcQuerySupplierListAbilityReqBO) {
        // The parameter is the fsc request despite its ability-style name, and the local ending in
        // 1 is the outgoing member-center request; a null parameter throws a NullPointerException
        // when supplierIds is read.
        DycUmcQuerySupplierListReqBO dycUmcQuerySupplierListAbilityReqBO1 = new DycUmcQuerySupplierListReqBO();
        dycUmcQuerySupplierListAbilityReqBO1.setSupplierIds(dycUmcQuerySupplierListAbilityReqBO.getSupplierIds());
        log.info("查询签约单入参：{}",JSON.toJSONString(dycUmcQuerySupplierListAbilityReqBO1));
        DycUmcQuerySupplierListRspBO dycUmcQuerySupplierListAbilityRspBO1 = dycUmcQuerySupplierListAbilityService.querySupplierList(dycUmcQuerySupplierListAbilityReqBO1);
        log.info("查询签约单出参：{}",JSON.toJSONString(dycUmcQuerySupplierListAbilityRspBO1));
        // A null respCode fails this check, and a null response throws a NullPointerException
        // here.
        if (!"0000".equals(dycUmcQuerySupplierListAbilityRspBO1.getRespCode())){
            throw new FscBusinessException("198888","查询会员中心签约单异常："+dycUmcQuerySupplierListAbilityRspBO1.getRespDesc());
        }
        // Properties of the fsc response with no same-named field in the member-center response
        // keep their default values.
        return JSON.parseObject(JSON.toJSONString(dycUmcQuerySupplierListAbilityRspBO1),FscDycUmcQuerySupplierListRspBO.class);
    }

    /**
     * This bean is typed by the supplier-package DycUmcQuerySupplierListAbilityService;
     * querySupplierList calls the field declared above, not this one.
     */
    @Autowired
    private DycUmcQuerySupplierListAbilityService djjzUmcQuerySupplierListAbilityService;
}
