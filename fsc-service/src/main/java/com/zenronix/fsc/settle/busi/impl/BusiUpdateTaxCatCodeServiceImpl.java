/*
 * Writes a numeric tax category code onto one sale item, chosen by the request's seq. If the
 * request is null or its code is blank, nothing is stored and an empty base response is returned.
 * A code that cannot be parsed is logged with its cause and turned into a business error with code
 * 18000.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiUpdateTaxCatCodeService;
import com.zenronix.fsc.settle.busi.api.bo.BusiUpdateTaxCatCodeReqBO;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 更新税收分类编码服务实现类
 */
@Service
public class BusiUpdateTaxCatCodeServiceImpl implements BusiUpdateTaxCatCodeService {

    private static final Logger logger = LoggerFactory.getLogger(BusiUpdateTaxCatCodeServiceImpl.class);

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Override
    public FscBaseRspBo updateTaxCatCode(BusiUpdateTaxCatCodeReqBO busiUpdateTaxCatCodeReqBO){
        if(logger.isDebugEnabled()){
            logger.debug("更新税收分类编码服务入参："+busiUpdateTaxCatCodeReqBO);
        }

        // 税收分类编码有值，才做处理
        if(null != busiUpdateTaxCatCodeReqBO && StringUtils.hasText(busiUpdateTaxCatCodeReqBO.getTaxCatCode())){
            Long taxCatCode;
            try {
                // Long.parseLong fails on any non-digit text and on values outside the long range.
                // For example, "12a" fails, and so does a 20-digit code, because the long maximum
                // has 19 digits. Both cases end in the catch below.
                taxCatCode = Long.parseLong(busiUpdateTaxCatCodeReqBO.getTaxCatCode());
            } catch (Exception e) {
                logger.error("格式化税收分类编码："+busiUpdateTaxCatCodeReqBO.getTaxCatCode()+"失败",e);
                throw new BusinessException("18000","税收分类编码必须是数字且不能过长");
            }
            // Only seq and taxCatCode are filled in, so seq picks the row to update and no other
            // column value is supplied from this request.
            SaleItemInfo saleItemInfo = new SaleItemInfo();
            saleItemInfo.setSeq(busiUpdateTaxCatCodeReqBO.getSeq());
            saleItemInfo.setTaxCatCode(taxCatCode);
            saleItemInfoMapper.updateByPrimaryKeyInNewTransaction(saleItemInfo);
        }

        return new FscBaseRspBo();
    }
}
