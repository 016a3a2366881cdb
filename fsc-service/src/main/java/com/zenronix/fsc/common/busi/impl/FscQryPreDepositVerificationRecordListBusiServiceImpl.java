/*
 * Serves a paged list of pre-deposit verification records scoped to the caller's organisation. The
 * request is copied into a persistence-object filter, narrowed by organisation type, and passed to
 * the mapper together with a Page object. The Page object's totals are read back after the query.
 * Rows are turned into transfer objects by a JSON round trip before being returned with the paging
 * figures.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.bo.FscPreDepositVerificationRecordBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositVerificationRecordListBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositVerificationRecordListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositVerificationRecordListBusiRspBO;
import com.zenronix.fsc.dao.FscPreDepositVerificationRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPreDepositVerificationRecordPO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQryPreDepositVerificationRecordListBusiServiceImpl implements FscQryPreDepositVerificationRecordListBusiService {


    @Autowired
    private FscPreDepositVerificationRecordMapper fscPreDepositVerificationRecordMapper;

    @Override
    public FscQryPreDepositVerificationRecordListBusiRspBO qryPreDepositVerificationRecordList(FscQryPreDepositVerificationRecordListBusiReqBO reqBO) {

        FscQryPreDepositVerificationRecordListBusiRspBO rspBO = new FscQryPreDepositVerificationRecordListBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscPreDepositVerificationRecordPO qryParam = new FscPreDepositVerificationRecordPO();
        BeanUtils.copyProperties(reqBO, qryParam);

        // "0" restricts by agreement-managing unit code and "1" by purchasing org code, each taken
        // from orgCodeIn. "2" is refused with code 198888. Other values, including null, leave the
        // filter as the bean copy set it.
        if ("0".equals(reqBO.getIsProfessionalOrgExt())) {  //0：专业机构

            qryParam.setAgreementManageUnitCode(reqBO.getOrgCodeIn());
        } else if ("1".equals(reqBO.getIsProfessionalOrgExt())) { //1：二级单位

            qryParam.setPurchaseOrgCode(reqBO.getOrgCodeIn());
        } else if ("2".equals(reqBO.getIsProfessionalOrgExt())) { //2：其它
            throw new FscBusinessException("198888", "无权限查看");
        }


        // 查询
        Page<FscPreDepositVerificationRecordPO> page = new Page(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
        // The page number, total count and total pages used below are read from this page object
        // after the call, so they reflect this query.
        List<FscPreDepositVerificationRecordPO> qryResult = fscPreDepositVerificationRecordMapper.getListPage(qryParam, page);


        // When nothing matches, the response reports page 1, zero records and 1 total page rather
        // than 0, keeping code 0000 with an empty-result description.
        if (CollectionUtils.isEmpty(qryResult)) {
            rspBO.setPageNo(1);
            rspBO.setRecordsTotal(0);
            rspBO.setTotal(1);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("预存款核销信息列表查询为空！");
            return rspBO;
        }

        // A JSON serialise-and-parse round trip converts each persistence object into a transfer
        // object by matching property names.
        List<FscPreDepositVerificationRecordBO> fscPreDepositVerificationRecordBOList = JSON.parseArray(JSON.toJSONString(qryResult), FscPreDepositVerificationRecordBO.class);


        rspBO.setRows(fscPreDepositVerificationRecordBOList);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }
}
