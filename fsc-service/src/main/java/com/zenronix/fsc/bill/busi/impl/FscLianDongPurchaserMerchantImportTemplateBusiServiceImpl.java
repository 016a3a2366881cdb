/*
 * Replaces the purchaser merchant records of every organization named in an import batch.
 * dealPurchaserMerchantImportTemplate first rejects a batch that lists the same organization
 * twice. It then looks up the active merchants of those organizations and marks each one deleted.
 * Only after that does it batch-insert the imported rows as active merchants, and this order is
 * what leaves just the imported rows active for each organization.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.ability.bo.FscLianDongMerchantBO;
import com.zenronix.fsc.bill.busi.api.FscLianDongPurchaserMerchantImportTemplateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongPurchaserMerchantImportTemplateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscLianDongPurchaserMerchantImportTemplateBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantNewMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantNewPO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscLianDongPurchaserMerchantImportTemplateBusiServiceImpl implements FscLianDongPurchaserMerchantImportTemplateBusiService {

    @Autowired
    private FscMerchantNewMapper fscMerchantNewMapper;

    @Override
    public FscLianDongPurchaserMerchantImportTemplateBusiRspBO dealPurchaserMerchantImportTemplate(FscLianDongPurchaserMerchantImportTemplateBusiReqBO busiReqBO) {
        FscMerchantNewPO fscMerchantNewPo = new FscMerchantNewPO();
        // Distinct organization IDs are compared with the row count to catch repeats. Rows with
        // orgIdWeb 10, 11, 10 give [10, 11], a size of 2 against 3, so the import is refused
        // before anything is written.
        List<Long> orgIds = busiReqBO.getLianDongFscMerchantBoS().stream().map(FscLianDongMerchantBO::getOrgIdWeb).distinct().collect(Collectors.toList());
        if(orgIds.size()!=busiReqBO.getLianDongFscMerchantBoS().size()) {
            throw new FscBusinessException("190000", "导入数据中有重复机构数据，请检查后再试");
        }
        fscMerchantNewPo.setOrgIds(orgIds);
        fscMerchantNewPo.setIsDel(FscConstants.DicDelFlag.NO);
        // The query is limited to rows not already flagged deleted, so merchants deleted earlier
        // are left untouched.
        List<FscMerchantNewPO> merchantList = fscMerchantNewMapper.getList(fscMerchantNewPo);
        if (!CollectionUtils.isEmpty(merchantList)) {
            merchantList.forEach(fscMerchantNewPoModel -> {
                FscMerchantNewPO fscMerchantNewPoWhere = new FscMerchantNewPO();
                // Each soft delete targets a single merchant ID, so there is one update call per
                // existing row.
                fscMerchantNewPoWhere.setMerchantId(fscMerchantNewPoModel.getMerchantId());
                // 已存在的同机构商户做逻辑删除
                FscMerchantNewPO fscMerchantNewPoSet = new FscMerchantNewPO();
                fscMerchantNewPoSet.setIsDel(FscConstants.DicDelFlag.YES);
                fscMerchantNewMapper.updateBy(fscMerchantNewPoSet, fscMerchantNewPoWhere);
            });
        }
        // 插入导入的商户数据
        ArrayList<FscMerchantNewPO> fscMerchantNewPoS = new ArrayList<>();
        busiReqBO.getLianDongFscMerchantBoS().forEach(fscLianDongMerchantBo -> {
            FscMerchantNewPO fscMerchantNewPoModel = new FscMerchantNewPO();
            // Same-named properties are copied first. The lines after it overwrite isDel, extend2,
            // orgId and orgName, so those values come from the request's own fields whatever the
            // copy produced.
            BeanUtils.copyProperties(fscLianDongMerchantBo,fscMerchantNewPoModel);
            fscMerchantNewPoModel.setIsDel(FscConstants.DicDelFlag.NO);
            fscMerchantNewPoModel.setExtend2(fscLianDongMerchantBo.getAccountPeriodTime());
            fscMerchantNewPoModel.setOrgId(fscLianDongMerchantBo.getOrgIdWeb());
            fscMerchantNewPoModel.setOrgName(fscLianDongMerchantBo.getOrgNameWeb());
            // Only prepaid-type rows get extend1 as its toString text. For other pay types,
            // extend1 keeps whatever the property copy left there.
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP.equals(fscLianDongMerchantBo.getPayType())) {
                fscMerchantNewPoModel.setExtend1(fscLianDongMerchantBo.getExtend1().toString());
            }
            fscMerchantNewPoS.add(fscMerchantNewPoModel);
        });
        fscMerchantNewMapper.insertBatch(fscMerchantNewPoS);
        FscLianDongPurchaserMerchantImportTemplateBusiRspBO fscLianDongPurchaserMerchantImportTemplateBusiRspBO = new FscLianDongPurchaserMerchantImportTemplateBusiRspBO();
        // "0000" is the same success code that dealPayInvoiceApply checks on the status flow
        // response.
        fscLianDongPurchaserMerchantImportTemplateBusiRspBO.setRespCode("0000");
        fscLianDongPurchaserMerchantImportTemplateBusiRspBO.setRespDesc("成功");
        return fscLianDongPurchaserMerchantImportTemplateBusiRspBO;
    }
}
