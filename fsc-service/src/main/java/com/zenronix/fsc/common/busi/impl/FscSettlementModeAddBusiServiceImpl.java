/*
 * Creates settlement-mode configuration rows that pair trading orgs with purchasing orgs, in one
 * of three modes chosen by the request flags. When both flags are blank, it empties the table and
 * rebuilds a row pair for every combination of the professional and purchasing org lists fetched
 * from the org service. A trade flag adds pairs for one new trading org against every purchasing
 * org. Otherwise a purchase flag adds pairs for one new purchasing org against every professional
 * org. Each pair holds two rows with business types "0" and "1", both with settlement mode "0".
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscSettlementModeAddBusiService;
import com.zenronix.fsc.common.busi.bo.FscSettlementModeAddBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSettlementModeAddBusiRspBO;
import com.zenronix.fsc.dao.FscSettlementModeConfigMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscSettlementModeConfigPO;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryListPageAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryListPageAbilityRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 交易单位和采购单位采购结算方式配置表(FscSettlementModeConfig)表服务实现类
 */
@Service
public class FscSettlementModeAddBusiServiceImpl implements FscSettlementModeAddBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscSettlementModeAddBusiServiceImpl.class);
    @Autowired
    private FscSettlementModeConfigMapper fscSettlementModeConfigMapper;

    @Autowired
    private UmcDycEnterpriseOrgQryListPageAbilityService umcDycEnterpriseOrgQryListPageAbilityService;

    @Override
    public FscSettlementModeAddBusiRspBO settlementModeAdd(FscSettlementModeAddBusiReqBO reqBO) {

        FscSettlementModeAddBusiRspBO rspBO = new FscSettlementModeAddBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // One sequence instance supplies a fresh config id for each row, so each pair consumes two
        // ids.
        Sequence instance =  Sequence.getInstance();

        // A single timestamp is taken so every row written by this call has identical create and
        // adjustment times.
        Date date = new Date();

        List<FscSettlementModeConfigPO> insertList = new ArrayList<>();
        // The trade flag is tested before the purchase flag, so when both are set only the
        // new-trading-org branch runs.
        if (StringUtils.isBlank(reqBO.getTradeFlag()) && StringUtils.isBlank(reqBO.getPurchaseFlag())) { //全量重建所有配置

            //先删除所有的历史配置
            fscSettlementModeConfigMapper.deleteBy(new FscSettlementModeConfigPO());

            // The table is cleared before either list is fetched. If either list comes back empty,
            // the method returns with no configurations stored at all.
            UmcDycEnterpriseOrgQryListPageAbilityRspBO orgList1 = umcDycEnterpriseOrgQryListPageAbilityService.qryProfessionalList();
            List<UmcDycEnterpriseOrgBO> professionalList = orgList1.getRows();

            UmcDycEnterpriseOrgQryListPageAbilityRspBO orgList2 = umcDycEnterpriseOrgQryListPageAbilityService.qryPurchaseList();
            List<UmcDycEnterpriseOrgBO> purchaseList = orgList2.getRows();

            if (CollectionUtils.isEmpty(professionalList) || CollectionUtils.isEmpty(purchaseList)) {
                return rspBO;
            }
            // Example: 3 professional orgs and 4 purchasing orgs give 12 pairs, or 24 rows, all
            // written by one batch insert after the loops.
            for (UmcDycEnterpriseOrgBO professionalBO : professionalList) { //专业机构
                for (UmcDycEnterpriseOrgBO purchaseBO : purchaseList) { //二级单位

                    FscSettlementModeConfigPO po = new FscSettlementModeConfigPO();
                    po.setConfigId(instance.nextId());
                    po.setTradeOrgId(professionalBO.getOrgId());
                    po.setTradeOrgCode(professionalBO.getOrgCode());
                    po.setTradeOrgName(professionalBO.getOrgName());
                    po.setPurchaseOrgId(purchaseBO.getOrgId());
                    po.setPurchaseOrgCode(purchaseBO.getOrgCode());
                    po.setPurchaseOrgName(purchaseBO.getOrgName());
                    po.setBusinessType("0");
                    po.setSettlementMode("0");
                    po.setAdjustmentTime(date);
                    // Creator and adjuster are fixed to user id 1 named admin rather than taken
                    // from the request.
                    po.setAdjustmentUserId(1L);
                    po.setAdjustmentUserName("admin");
                    po.setCreateId(1L);
                    po.setCreateName("admin");
                    po.setCreateTime(date);
                    po.setDeleteFlag(0);


                    FscSettlementModeConfigPO po1 = new FscSettlementModeConfigPO();

                    // The second row copies the first and then receives its own id and business
                    // type "1", so the pair differs only in those two fields.
                    BeanUtils.copyProperties(po, po1);

                    po1.setConfigId(instance.nextId());
                    po1.setBusinessType("1");

                    insertList.add(po);
                    insertList.add(po1);

                }
            }
            fscSettlementModeConfigMapper.insertBatch(insertList);

        } else if (!StringUtils.isBlank(reqBO.getTradeFlag())) { //新专业机构

            // The new trading org's id, code and name must all be present, or code 191000 is
            // raised before anything is written.
            if (null == reqBO.getTradeOrgId() || StringUtils.isBlank(reqBO.getTradeOrgCode()) || StringUtils.isBlank(reqBO.getTradeOrgName())) {
                throw new FscBusinessException("191000", "新增贸易单位信息不能为空");
            }

            UmcDycEnterpriseOrgQryListPageAbilityRspBO orgList = umcDycEnterpriseOrgQryListPageAbilityService.qryPurchaseList();

            List<UmcDycEnterpriseOrgBO> purchaseList = orgList.getRows();

            // With no purchasing orgs, no rows are built and the batch insert is skipped.
            if (!CollectionUtils.isEmpty(purchaseList)) {

                for (UmcDycEnterpriseOrgBO purchaseBO : purchaseList) { //二级单位

                    FscSettlementModeConfigPO po = new FscSettlementModeConfigPO();
                    po.setConfigId(instance.nextId());
                    po.setTradeOrgId(reqBO.getTradeOrgId());
                    po.setTradeOrgCode(reqBO.getTradeOrgCode());
                    po.setTradeOrgName(reqBO.getTradeOrgName());
                    po.setPurchaseOrgId(purchaseBO.getOrgId());
                    po.setPurchaseOrgCode(purchaseBO.getOrgCode());
                    po.setPurchaseOrgName(purchaseBO.getOrgName());
                    po.setBusinessType("0");
                    po.setSettlementMode("0");
                    po.setAdjustmentTime(date);
                    po.setAdjustmentUserId(1L);
                    po.setAdjustmentUserName("admin");
                    po.setCreateId(1L);
                    po.setCreateName("admin");
                    po.setCreateTime(date);
                    po.setDeleteFlag(0);

                    FscSettlementModeConfigPO po1 = new FscSettlementModeConfigPO();

                    BeanUtils.copyProperties(po, po1);

                    po1.setConfigId(instance.nextId());
                    po1.setBusinessType("1");

                    insertList.add(po);
                    insertList.add(po1);

                }
                fscSettlementModeConfigMapper.insertBatch(insertList);
            }

            // A change flag of "1" then deletes existing rows whose purchasing-org id equals the
            // request's trading-org id. This deletion runs after the inserts.
            if ("1".equals(reqBO.getChangeFlag())) {
                FscSettlementModeConfigPO deleteParam = new FscSettlementModeConfigPO();
                deleteParam.setPurchaseOrgId(reqBO.getTradeOrgId());

                fscSettlementModeConfigMapper.deleteBy(deleteParam);
            }

        } else if (!StringUtils.isBlank(reqBO.getPurchaseFlag())) { //新二级单位

            // The new purchasing org's id, code and name must all be present, or code 191000 is
            // raised before any write.
            if (null == reqBO.getPurchaseOrgId() || StringUtils.isBlank(reqBO.getPurchaseOrgCode()) || StringUtils.isBlank(reqBO.getPurchaseOrgName())) {
                throw new FscBusinessException("191000", "新增采购单位信息不能为空");
            }

            UmcDycEnterpriseOrgQryListPageAbilityRspBO orgList = umcDycEnterpriseOrgQryListPageAbilityService.qryProfessionalList();

            List<UmcDycEnterpriseOrgBO> professionalList = orgList.getRows();

            // Example: 5 professional orgs give 10 rows for the new purchasing org. With no
            // professional orgs, nothing is inserted.
            if (!CollectionUtils.isEmpty(professionalList)) {

                for (UmcDycEnterpriseOrgBO professionalBO : professionalList) { //专业机构

                    FscSettlementModeConfigPO po = new FscSettlementModeConfigPO();
                    po.setConfigId(instance.nextId());
                    po.setTradeOrgId(professionalBO.getOrgId());
                    po.setTradeOrgCode(professionalBO.getOrgCode());
                    po.setTradeOrgName(professionalBO.getOrgName());
                    po.setPurchaseOrgId(reqBO.getPurchaseOrgId());
                    po.setPurchaseOrgCode(reqBO.getPurchaseOrgCode());
                    po.setPurchaseOrgName(reqBO.getPurchaseOrgName());
                    po.setBusinessType("0");
                    po.setSettlementMode("0");
                    po.setAdjustmentTime(date);
                    po.setAdjustmentUserId(1L);
                    po.setAdjustmentUserName("admin");
                    po.setCreateId(1L);
                    po.setCreateName("admin");
                    po.setCreateTime(date);
                    po.setDeleteFlag(0);

                    FscSettlementModeConfigPO po1 = new FscSettlementModeConfigPO();

                    BeanUtils.copyProperties(po, po1);

                    po1.setConfigId(instance.nextId());
                    po1.setBusinessType("1");

                    insertList.add(po);
                    insertList.add(po1);

                }
                fscSettlementModeConfigMapper.insertBatch(insertList);
            }

            // A change flag of "1" deletes rows whose trading-org id equals the request's
            // purchasing-org id, after the inserts.
            if ("1".equals(reqBO.getChangeFlag())) {
                FscSettlementModeConfigPO deleteParam = new FscSettlementModeConfigPO();
                deleteParam.setTradeOrgId(reqBO.getPurchaseOrgId());

                fscSettlementModeConfigMapper.deleteBy(deleteParam);
            }

        }


        // Every path that returns normally reports code 0000, whether or not any rows were
        // written.
        return rspBO;
    }


}
