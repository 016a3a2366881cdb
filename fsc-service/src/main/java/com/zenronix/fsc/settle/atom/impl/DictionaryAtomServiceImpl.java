package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.DictionaryAtomService;
import com.zenronix.fsc.settle.atom.bo.DictionaryAtomReqBo;
import com.zenronix.fsc.settle.atom.bo.DictionaryAtomRspBo;
import com.zenronix.fsc.settle.dao.TypeDescrMapper;
import com.zenronix.fsc.settle.dao.po.TypeDescr;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 字典查询原子服务：读取字典表(type_descr)中一个字典组(pCode)下的全部编码与描述。
 * The same table backs TypeDescrMappingService (one code) and FscDictionaryBusiService (upkeep).
 */
@Service("dictionaryAtomService")
public class DictionaryAtomServiceImpl implements DictionaryAtomService {
    private static final Logger logger = LoggerFactory.getLogger(DictionaryAtomServiceImpl.class);

    @Autowired
    private TypeDescrMapper typeDescrMapper;

    /**
     * data maps code to text, in code order; with a code given, data holds that code alone.
     * An unknown group gives an empty map (callers then fall back to their defaults).
     */
    @Override
    public DictionaryAtomRspBo qryDic(DictionaryAtomReqBo reqBo) {
        DictionaryAtomRspBo rspBo = new DictionaryAtomRspBo();
        Map<String, String> data = new LinkedHashMap<>();
        rspBo.setData(data);
        if (reqBo == null || !StringUtils.hasText(reqBo.getpCode())) {
            logger.error("查询字典入参字典组[pCode]不能为空");
            rspBo.setRespCode("0001");
            return rspBo;
        }
        List<TypeDescr> entries = typeDescrMapper.selectByGrpName(reqBo.getpCode());
        for (TypeDescr entry : entries) {
            if (!StringUtils.hasText(reqBo.getCode()) || reqBo.getCode().equals(entry.getTypeCode())) {
                data.put(entry.getTypeCode(), entry.getDescr());
            }
        }
        rspBo.setRespCode("0000");
        return rspBo;
    }
}
