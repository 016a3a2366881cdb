/*
 * Maintains entries of the type_descr dictionary through TypeDescrMapper, mapping the request's
 * pCode, code and title onto grpName, typeCode and descr. Lookups read a whole group and filter it
 * in memory. Create checks for an existing key before inserting, while update and delete use the
 * affected row count to detect a missing entry. None of the methods throws for bad input; each
 * returns a response built by the shared ok and fail helpers, with code 0000, 0001 for missing
 * keys, or 18000 for a duplicate or absent entry.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.settle.busi.api.bo.FscDictionaryBusiReqBo;
import com.zenronix.fsc.settle.busi.api.bo.FscDictionaryCreateBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscDictionaryDeleteBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscDictionaryUpdateBusiReqBO;
import com.zenronix.fsc.settle.dao.TypeDescrMapper;
import com.zenronix.fsc.settle.dao.po.TypeDescr;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 字典维护业务服务：查询、新增、修改、删除字典表(type_descr)的字典项。
 * A dictionary entry is (pCode = group, code, title = text); the atom DictionaryAtomService reads
 * the same entries for the enums.
 */
@Service
public class FscDictionaryBusiServiceImpl implements FscDictionaryBusiService {
    private static final Logger logger = LoggerFactory.getLogger(FscDictionaryBusiServiceImpl.class);

    private static final String SUCCESS = "0000";
    private static final String PARAM_ERROR = "0001";
    private static final String DATA_ERROR = "18000";

    @Autowired
    private TypeDescrMapper typeDescrMapper;

    /** Entries of group pCode (only code, when given) as rows {pCode, code, title}. */
    @Override
    public Object qryDic(FscDictionaryBusiReqBo req) {
        FscPageRspBo<Map<String, String>> rsp = new FscPageRspBo<>();
        if (req == null || !StringUtils.hasText(req.getpCode())) {
            return fail(rsp, PARAM_ERROR, "查询字典-字典组[pCode]不能为空");
        }
        List<Map<String, String>> rows = new ArrayList<>();
        // The group is read whole and the code filter is applied here: a group with codes 1, 2 and
        // 3 queried with code 2 yields one row, and with no code all three.
        for (TypeDescr entry : typeDescrMapper.selectByGrpName(req.getpCode())) {
            if (StringUtils.hasText(req.getCode()) && !req.getCode().equals(entry.getTypeCode())) {
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("pCode", entry.getGrpName());
            row.put("code", entry.getTypeCode());
            row.put("title", entry.getDescr());
            rows.add(row);
        }
        rsp.setRows(rows);
        // The whole result is reported as one page, with total 1 even when no row matched.
        rsp.setPageNo(1);
        rsp.setTotal(1);
        rsp.setRecordsTotal(rows.size());
        rsp.setRespCode(SUCCESS);
        rsp.setRespDesc("成功");
        return rsp;
    }

    @Override
    public Object createDic(FscDictionaryCreateBusiReqBO reqBO) {
        FscBaseRspBo rsp = new FscBaseRspBo();
        if (reqBO == null || !StringUtils.hasText(reqBO.getpCode()) || !StringUtils.hasText(reqBO.getCode())) {
            return fail(rsp, PARAM_ERROR, "新增字典-字典组[pCode]和编码[code]不能为空");
        }
        // Creating an existing pCode/code pair is refused rather than inserted a second time.
        if (typeDescrMapper.selectByPrimaryKey(reqBO.getpCode(), reqBO.getCode()) != null) {
            return fail(rsp, DATA_ERROR, "新增字典-字典项已存在:" + reqBO.getpCode() + "/" + reqBO.getCode());
        }
        TypeDescr entry = new TypeDescr();
        entry.setGrpName(reqBO.getpCode());
        entry.setTypeCode(reqBO.getCode());
        // The title is not checked and may be null or blank.
        entry.setDescr(reqBO.getTitle());
        typeDescrMapper.insert(entry);
        logger.info("新增字典项{}/{}", reqBO.getpCode(), reqBO.getCode());
        return ok(rsp);
    }

    @Override
    public Object updateDic(FscDictionaryUpdateBusiReqBO reqBO) {
        FscBaseRspBo rsp = new FscBaseRspBo();
        if (reqBO == null || !StringUtils.hasText(reqBO.getpCode()) || !StringUtils.hasText(reqBO.getCode())) {
            return fail(rsp, PARAM_ERROR, "修改字典-字典组[pCode]和编码[code]不能为空");
        }
        TypeDescr entry = new TypeDescr();
        entry.setGrpName(reqBO.getpCode());
        entry.setTypeCode(reqBO.getCode());
        entry.setDescr(reqBO.getTitle());
        // There is no prior read: an update that touches no row means the pair does not exist.
        if (typeDescrMapper.updateByPrimaryKey(entry) < 1) {
            return fail(rsp, DATA_ERROR, "修改字典-字典项不存在:" + reqBO.getpCode() + "/" + reqBO.getCode());
        }
        return ok(rsp);
    }

    @Override
    public Object deleteDic(FscDictionaryDeleteBusiReqBO reqBO) {
        FscBaseRspBo rsp = new FscBaseRspBo();
        if (reqBO == null || !StringUtils.hasText(reqBO.getpCode()) || !StringUtils.hasText(reqBO.getCode())) {
            return fail(rsp, PARAM_ERROR, "删除字典-字典组[pCode]和编码[code]不能为空");
        }
        // As in update, zero deleted rows is reported as a missing entry.
        if (typeDescrMapper.deleteByPrimaryKey(reqBO.getpCode(), reqBO.getCode()) < 1) {
            return fail(rsp, DATA_ERROR, "删除字典-字典项不存在:" + reqBO.getpCode() + "/" + reqBO.getCode());
        }
        return ok(rsp);
    }

    /**
     * Sets the success code and text on the given response and returns that same object.
     */
    private static FscBaseRspBo ok(FscBaseRspBo rsp) {
        rsp.setRespCode(SUCCESS);
        rsp.setRespDesc("成功");
        return rsp;
    }

    /**
     * Logs the message at error level and returns the same response object it was given, which
     * lets qryDic pass in its page response.
     */
    private static FscBaseRspBo fail(FscBaseRspBo rsp, String code, String desc) {
        logger.error(desc);
        rsp.setRespCode(code);
        rsp.setRespDesc(desc);
        return rsp;
    }
}
