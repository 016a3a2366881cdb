/*
 * Returns the contract records tied to a set of sale order ids, converted to the contract list
 * shape used in responses. The request's sale order ids are set as purchase order ids on a
 * contract query object, the mapper is queried, and the rows are copied field by field through
 * JSON. The success code and message are set first, so both return paths carry them.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryContractListAbilityService;
import com.zenronix.fsc.bill.ability.bo.ContractListBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryContractListAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryContractListAbilityRspBo;
import com.zenronix.fsc.dao.FscContractMapper;
import com.zenronix.fsc.po.FscContractPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryContractListAbilityService")
public class FscLianDongQryContractListAbilityServiceImpl implements FscLianDongQryContractListAbilityService {


    @Autowired
    private FscContractMapper fscContractMapper;

    @PostMapping("qryContractList")
    @Override
    public FscLianDongQryContractListAbilityRspBo qryContractList(@RequestBody FscLianDongQryContractListAbilityReqBo abilityReqBo) {
        FscLianDongQryContractListAbilityRspBo fscLianDongQryContractListAbilityRspBo = new FscLianDongQryContractListAbilityRspBo();
        fscLianDongQryContractListAbilityRspBo.setRespCode("0000");
        fscLianDongQryContractListAbilityRspBo.setRespDesc("成功");

        FscContractPO fscContractPo = new FscContractPO();
        // Sale order ids from the request reach the mapper in the purchase order id field of the
        // query object.
        fscContractPo.setPurchaseOrderIds(abilityReqBo.getSaleOrderIds());
        List<FscContractPO> fscContractPoList = fscContractMapper.getListByPurchaseOrderIdList(fscContractPo);
        // No matching contracts yield an empty list rather than null, so callers can iterate the
        // result without a null check.
        if (CollectionUtils.isEmpty(fscContractPoList)) {
            fscLianDongQryContractListAbilityRspBo.setContractListBoList(new ArrayList<ContractListBo>());
            return fscLianDongQryContractListAbilityRspBo;
        }
        // The JSON round trip keeps only the properties whose names also exist on ContractListBo
        // and drops the rest.
        List<ContractListBo> contractListBoList = JSONObject.parseArray(JSONObject.toJSONString(fscContractPoList), ContractListBo.class);
        fscLianDongQryContractListAbilityRspBo.setContractListBoList(contractListBoList);

        return fscLianDongQryContractListAbilityRspBo;
    }


}
