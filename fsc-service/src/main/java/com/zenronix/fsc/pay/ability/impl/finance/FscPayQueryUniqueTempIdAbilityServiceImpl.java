/*
 * Hands out a temporary id for staging payment items. It draws the next value from the id
 * sequence, asks the staging table whether that id is already used, and returns it with a success
 * code only when no row has it. A clash triggers another draw through a recursive call, and the
 * fresh request built for that call is never read.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.dao.FscOrderPayItemTempMapper;
import com.zenronix.fsc.pay.ability.api.finance.FscPayQueryUniqueTempIdAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscPayQueryUniqueTempIdReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscPayQueryUniqueTempIdRspBO;
import com.zenronix.fsc.po.FscOrderPayItemTempPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscPayQueryUniqueTempIdAbilityService")
public class FscPayQueryUniqueTempIdAbilityServiceImpl implements FscPayQueryUniqueTempIdAbilityService {

    @Autowired
    private FscOrderPayItemTempMapper fscOrderPayItemTempMapper;

    @Override
    @PostMapping("qryUniqueTempID")
    public FscPayQueryUniqueTempIdRspBO qryUniqueTempID(@RequestBody FscPayQueryUniqueTempIdReqBO reqBo) {
        // Each call, including each retry, draws a new id, so a retry never checks the same value
        // twice.
        Long tempId = Sequence .getInstance().nextId();
        FscOrderPayItemTempPO fscOrderPayItemTempPO = new FscOrderPayItemTempPO();
        fscOrderPayItemTempPO.setTempId(tempId);
        //查询出是否重复
        int result = fscOrderPayItemTempMapper.getCheckBy(fscOrderPayItemTempPO);
        //如果不重复，则把这个tempId返回
        if(result < 1){
            FscPayQueryUniqueTempIdRspBO rspBO = new FscPayQueryUniqueTempIdRspBO();
            rspBO.setTempId(tempId);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }else{
            //如果重复，不断获取唯一
            FscPayQueryUniqueTempIdReqBO reqBO1 = new FscPayQueryUniqueTempIdReqBO();
            return qryUniqueTempID(reqBO1);
        }
    }
}
