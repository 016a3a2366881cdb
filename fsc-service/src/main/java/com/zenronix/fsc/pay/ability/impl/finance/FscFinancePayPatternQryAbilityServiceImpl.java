/*
 * Answers a POST query for pay-pattern dictionary entries that match a code. The valid check
 * rejects a null body or a null code with 191000 before the mapper is called. The code is then set
 * on an otherwise empty PO, which serves as the filter for getList. The matching rows are copied
 * into detail items and returned in a success response. No Page is passed, so the result is
 * whatever getList returns in a single call, without paging figures.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.dao.DictPayPatternMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePayPatternQryAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayPatternDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayPatternQryReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayPatternQryRspBO;
import com.zenronix.fsc.po.DictPayPatternPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 业务功能描述： 付款方式查询占用资金余额种类查询
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayPatternQryAbilityService")
public class FscFinancePayPatternQryAbilityServiceImpl implements FscFinancePayPatternQryAbilityService {


    @Autowired
    private DictPayPatternMapper dictPayPatternMapper;

    /**
     * 方法描述: 付款方式查询占用资金余额种类查询
     * @param reqBO
     * @return com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayPatternQryRspBO
     * @exception FscBusinessException
     */
    @Override
    @PostMapping("qryFinancePayPattern")
    public FscFinancePayPatternQryRspBO qryFinancePayPattern(@RequestBody FscFinancePayPatternQryReqBO reqBO) {
        this.valid(reqBO);
        // Only code is set, so every other filter field stays null.
        DictPayPatternPO dictPayPatternPO = new DictPayPatternPO();
        dictPayPatternPO.setCode(reqBO.getCode());
        List<DictPayPatternPO> dictPayPatternPOS = dictPayPatternMapper.getList(dictPayPatternPO);
        // The fastjson round trip copies same-named fields from each dictionary PO into a detail
        // BO, despite the variable's name.
        List<FscFinancePayPatternDetailBO> financeBankStatementPOList = JSON.parseArray(JSON.toJSONString(dictPayPatternPOS), FscFinancePayPatternDetailBO.class);
        FscFinancePayPatternQryRspBO rspBo = new FscFinancePayPatternQryRspBO();
        rspBo.setList(financeBankStatementPOList);
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    private void valid(FscFinancePayPatternQryReqBO reqBo) {
        // A null body is checked before the code so that getCode is never called on null. Both
        // failures use code 191000.
        if(reqBo == null){
            throw new FscBusinessException("191000","付款方式查询占用资金余额种类查询入参不能为空");
        }
        if(reqBo.getCode() == null){
            throw new FscBusinessException("191000", "付款方式查询占用资金余额种类查询入付款方式编码[code]不能为空");
        }
    }

}
