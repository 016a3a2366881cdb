/*
 * Serves a paged list of pre-deposit recharge records for the caller's organisation. The request's
 * fields are copied into a persistence-object filter, and an org-code condition is added according
 * to the caller's organisation type. The mapper then runs the paged query with a Page object,
 * whose totals are read back afterwards. Result rows become transfer objects through a JSON round
 * trip and are returned with the paging figures.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.bo.FscPreDepositRechargeRecordBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositRechargeRecordListBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositRechargeRecordListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositRechargeRecordListBusiRspBO;
import com.zenronix.fsc.dao.FscPreDepositRechargeRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPreDepositRechargeRecordPO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQryPreDepositRechargeRecordListBusiServiceImpl implements FscQryPreDepositRechargeRecordListBusiService {


    @Autowired
    private FscPreDepositRechargeRecordMapper fscPreDepositRechargeRecordMapper;


    @Override
    public FscQryPreDepositRechargeRecordListBusiRspBO qryPreDepositRechargeRecordList(FscQryPreDepositRechargeRecordListBusiReqBO reqBO) {

        FscQryPreDepositRechargeRecordListBusiRspBO rspBO = new FscQryPreDepositRechargeRecordListBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscPreDepositRechargeRecordPO qryParam = new FscPreDepositRechargeRecordPO();
        BeanUtils.copyProperties(reqBO, qryParam);

        // Organisation type "0" filters by agreement-managing unit code and "1" by purchasing org
        // code, both using orgCodeIn. Type "2" is refused with code 198888. Any other value, null
        // included, adds no org condition beyond what the bean copy set.
        if ("0".equals(reqBO.getIsProfessionalOrgExt())) {  //0：专业机构

            qryParam.setAgreementManageUnitCode(reqBO.getOrgCodeIn());
        } else if ("1".equals(reqBO.getIsProfessionalOrgExt())) { //1：二级单位

            qryParam.setPurchaseOrgCode(reqBO.getOrgCodeIn());
        } else if ("2".equals(reqBO.getIsProfessionalOrgExt())) { //2：其它
            throw new FscBusinessException("198888", "无权限查看");
        }


        // 查询
        Page<FscPreDepositRechargeRecordPO> page = new Page(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
        // The page object goes to the mapper with the filter, and its page number, total count and
        // total pages are read only after this call returns.
        List<FscPreDepositRechargeRecordPO> qryResult = fscPreDepositRechargeRecordMapper.getListPage(qryParam, page);


        // A null or empty result reports page 1, zero records and a total of 1 page rather than 0.
        // It still uses success code 0000, but with its own description.
        if (CollectionUtils.isEmpty(qryResult)) {
            rspBO.setPageNo(1);
            rspBO.setRecordsTotal(0);
            rspBO.setTotal(1);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("预存款充值记录列表查询为空！");
            return rspBO;
        }

        // Serialising the persistence objects to JSON and parsing them back as transfer objects
        // copies fields by matching property names.
        List<FscPreDepositRechargeRecordBO> fscPreDepositRechargeRecordBOList = JSON.parseArray(JSON.toJSONString(qryResult), FscPreDepositRechargeRecordBO.class);


        rspBO.setRows(fscPreDepositRechargeRecordBOList);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }


}
