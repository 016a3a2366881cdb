/*
 * Resolves which target source an order source maps to, reading the mapper by source and mapping
 * type. One method uses the MAPPING_TYPE_SUB type and the other the MAPPING_TYPE_YUANGUANG type.
 * When no mapping row exists, both look up the source's description through EnumsService, log an
 * error naming it, and throw BusinessException 18001 instead of returning null.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.SourceMappingService;
import com.zenronix.fsc.settle.dao.SourceMappingMapper;
import com.zenronix.fsc.settle.dao.po.SourceMapping;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.SourceMappingType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SourceMappingServiceImpl implements SourceMappingService {

    private static final Logger logger = LoggerFactory.getLogger(SourceMappingServiceImpl.class);

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private SourceMappingMapper sourceMappingMapper;

    @Override
    public String queryAccountingTargetSource(String source) {

        String mappingType = SourceMappingType.MAPPING_TYPE_SUB.getCode();

        SourceMapping sourceMapping = sourceMappingMapper.selectByPrimaryKey(source, mappingType);

        if (sourceMapping == null){
            // The description is fetched only to make the error message readable; the lookup
            // itself uses the raw source code.
            String sourceName = enumsService.getDescr(OrderSource.getInstance(source));
            logger.error("来源[" + sourceName + "]" + "未配置记账映射关系，请配置");
            throw new BusinessException("18001","来源[" + sourceName + "]" + "未配置记账映射关系，请配置");
        }

        return sourceMapping.getSourceTarget();
    }

    @Override
    public String queryYuanguangTargetSource(String source) {

       String mappingType = SourceMappingType.MAPPING_TYPE_YUANGUANG.getCode();

        SourceMapping sourceMapping = sourceMappingMapper.selectByPrimaryKey(source, mappingType);

        if (sourceMapping == null){
            // Same failure path as the MAPPING_TYPE_SUB lookup, differing only in the message text
            // that names the missing mapping.
            String sourceName = enumsService.getDescr(OrderSource.getInstance(source));
            logger.error("来源[" + sourceName + "]" + "未配置远光参数映射关系，请配置");
            throw new BusinessException("18001","来源[" + sourceName + "]" + "未配置远光参数映射关系，请配置");
        }

        return sourceMapping.getSourceTarget();
    }

}
