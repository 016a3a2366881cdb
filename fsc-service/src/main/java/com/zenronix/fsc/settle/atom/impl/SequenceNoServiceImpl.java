/*
 * Hands out sequence numbers for one named row of a database table, reserving a block of numbers
 * per database round trip and serving the rest from memory. generateSeqNo checks the in-memory
 * buffer under a lock. When the buffer is used up, it opens a connection with autocommit off, and
 * selectNewSeqNo locks the row with select for update, reads the current value and step, and calls
 * doUpdate. doUpdate moves the stored value past the block only if the row still holds the value
 * read, and closeConnection commits. When the row is missing, it is created from startSeqNo and
 * incStep, either by init or on the first fetch.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.SequenceNoService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Sequence number generation parameters configuration :
 * datasource-->bean in db
 * tableName-->表名 在db上必须有此表
 * seqName-->序列名称 在表中存在一条记录
 * bufferSize-->缓存序列号数量 必须不小于1（每次从db中拿以bufferSize个数
 * 例如 当前值为1，bufferSize：10  从数据库中拿出来的第一个值为：1，seqNo就加一，最终范围为1-10，之后就再从db里拿10个数
 * incStep-->序列号递增步长
 * startSeqNo-->起始值
 * fieldsName-->ohaotian_order_sequence表的字段名称
 *      name(非自增)-->序列名称
 *      current_value(非自增)-->当前具体值
 *      step(非自增)-->下一批的递增步长
 * DataBase:
 * 表名
 * object name:序列名称
 * current value：序列当前具体值
 * 下一批的递增步长
 */

@Service
public class SequenceNoServiceImpl implements SequenceNoService {

    private static final Log LOGGER= LogFactory.getLog( SequenceNoServiceImpl.class);
    @Autowired
    private DataSource dataSource;
    /**
     * Table and column names are concatenated into the SQL. The order in fieldsName matters:
     * queries read column 2 as the current value and column 3 as the step, and the insert binds
     * name, value and step positionally.
     */
    private String tableName= "ohaotian_order_sequence";
    private String fieldsName= "name,current_value,step";
    private String seqName;
    private String seqNameField ="name";
    private String seqField ="current_value";
    /**
     * Number of sequence numbers reserved by one database fetch; the setter keeps it at least 1.
     */
    private Integer bufferSize= 1;
    /**
     * Added to seqNo after every call, and also written as the step column when the row is
     * created.
     */
    private Integer incStep= 1;
    private Long startSeqNo= 1L;
    /**
     * A value of -1 means no cap; otherwise the next stored value wraps to 1 once it would exceed
     * this.
     */
    private Long maxSeqNo= -1L;
    private String resetType= "Y";
    /**
     * seqNo is the next number to hand out from memory, and bufMaxSeqNo is the last number of the
     * reserved block. Their start values, 0 and -1, make the first call fetch from the database.
     */
    private Long seqNo= 0L;
    private Long bufMaxSeqNo= -1L;

    @Override
    public long generateSeqNo() {

        long result=-1;
        String fail="";
        // The lock covers the buffer check, the refill and the increment, so callers sharing this
        // instance never receive the same buffered number.
        synchronized (this) {
            // Once seqNo passes the end of the block, up to three attempts each take a fresh
            // connection. A missing row or a lost conditional update makes selectNewSeqNo return
            // -1, so the next attempt can read a row inserted by the previous one.
            if(seqNo> bufMaxSeqNo) {
                int loopCount= 3;//loop 3 times
                for(int i= 0; i< loopCount; i++) {
                    Connection conn= getConn();
                    if(conn!= null) {
                        try {
                            result= selectNewSeqNo(conn);
                            if(result!=-1) {
                                break;
                            } else {
                                fail=",无法获取有效的序号";
                                LOGGER.warn("第"+(i+1)+"次尝试产生序列号"+seqName+"失败,"+fail);
                            }
                        }finally {
                            closeConnection(conn);
                        }
                    } else {
                        fail=",获取数据库连接失败";
                        LOGGER.warn("第"+(i+1)+"次尝试产生序列号"+seqName+"失败,"+fail);
                    }
                }
            } else {
                result= seqNo;
            }
            // This also runs after a refill, which set seqNo to the block's first number, now
            // returned. Example: for block 1..10 with incStep 1, this call returns 1 and later
            // calls return 2..10 from memory. Then seqNo 11 exceeds bufMaxSeqNo and triggers a new
            // fetch.
            seqNo += incStep;
        }
        // If all three attempts fail, the reason from the last failed attempt is appended to the
        // message of BusinessException 18000.
        if(result==-1) {
            throw new BusinessException("18000","产生序列号失败"+fail);
        }
        return result;
    }
    @Override
    public long getCurrentSeqNo() {
        long sn=-1L;
        Connection conn=getConn();
        if(conn!= null) {
            sn=getCurrentSeqNo(conn);
            closeConnection(conn);
        }
        return sn;
    }
    @Override
    public String generateSeqNoFormated(int length, String prefix) {
        prefix= StringUtils.hasText(prefix)? prefix : "";
        int lengthWithoutPrefix= length- prefix.length();
        String withoutPrefix= String.format("%0"+lengthWithoutPrefix+"d", generateSeqNo());
        return prefix+withoutPrefix;
    }
    /**
     * Creates the row when the stored value reads negative, meaning no row or a failed query.
     * Otherwise it only logs the value, and it does nothing without a connection.
     */
    public void init() {
        LOGGER.info("-----[Sequence Service init process--["+seqName+"]-----");
        Connection conn= getConn();
        if(conn!= null) {
            long nowSeqNo= getCurrentSeqNo(conn);
            if(nowSeqNo<0L) {
                int cnt= doInsert(conn);
                LOGGER.info("-----[Sequence Service ["+seqName+"] init,not found ["+seqName+"]sequeue row,insert="+cnt);
            } else {
                LOGGER.info("-----[Sequence Service ["+seqName+"] init,current seqNo="+nowSeqNo);
            }
            closeConnection(conn);
        }
    }
    /**
     * Returns -1 when the statement cannot be prepared, no row matches, or a query error occurs;
     * errors are logged, not thrown.
     */
    protected long getCurrentSeqNo(Connection conn) {
        String sql= "select "+this.fieldsName+" from "+this.tableName+" where NAME=?";
        long result=-1;
        PreparedStatement pstm= getPreparedStatement(conn, sql);
        ResultSet resultSet = null;
        if(pstm== null) return -1L;
        try {
            pstm.setString(1, seqName);
            resultSet = pstm.executeQuery();
            if(resultSet.next()) {
                result = resultSet.getLong(2);
            }
        } catch (Exception e) {
            LOGGER.error("Sequence Service select ["+seqName+"] current seqNo failed,"+ e.getMessage(),e);
        }finally{
            if(pstm!= null) {
                try {
                    pstm.close();
                } catch (SQLException e) {
                    LOGGER.error("关闭PreparedStatement异常，",e);
                }
            }
            if(resultSet != null) {
                try {
                    resultSet.close();
                } catch (SQLException e) {
                    LOGGER.error("关闭resultSet异常，",e);
                }
            }
        }
        return result;
    }
    protected long selectNewSeqNo(Connection conn) {
        long result = -1;
        // "for update" holds the row lock until closeConnection commits, because getConn turned
        // autocommit off. Other instances sharing the table therefore wait instead of reading the
        // same value.
        String sql= "select "+this.fieldsName+" from "+this.tableName+" where NAME=? for update";
        PreparedStatement pstm = getPreparedStatement(conn, sql);
        ResultSet resultSet = null;
        try {
            pstm.setString(1, seqName);
            resultSet = pstm.executeQuery();
            if(resultSet.next()) {
                result = resultSet.getLong(2);
                // Example: current 1, bufferSize 10 gives the buffer 1..10, kept in memory once the
                // update succeeds.
                long newBufMaxSeqNo= result+ bufferSize- 1;
                int step= resultSet.getInt(3);
                // The table's step is added after the block end. Example: current 1, bufferSize 10
                // and step 1 store 11 as the next value.
                long nextNo = newBufMaxSeqNo + step;
                if(maxSeqNo!= -1 && nextNo> maxSeqNo) {
                    nextNo= 1L;
                }
                // The update matches on the value just read. If zero rows change, the in-memory
                // buffer stays as it was and -1 sends generateSeqNo to its next attempt.
                int updateCnt = doUpdate(conn, result, nextNo);
                LOGGER.info("-----[Sequence Service ["+seqName+"] generate number,currentNo="+result+",nextNo="+nextNo+",updateSuccess="+updateCnt);
                if(updateCnt == 0) {
                    result = -1;
                } else {
                    seqNo= result;
                    bufMaxSeqNo= newBufMaxSeqNo;
                }
            }else {//如果数据库中没有该数据，插入一条
                // Result stays -1 here. The inserted row becomes visible once this connection
                // commits, so the next attempt can read it.
                int cnt= doInsert(conn);
                LOGGER.info("-----[Sequence Service generate number,not found ["+seqName+"] seq,Insert="+cnt);
            }
        } catch (Exception e) {
            LOGGER.error("Sequence Service select "+seqName+" seqno for update error,"+ e.getMessage(),e);
        }finally{
            if(pstm!= null) {
                try {
                    pstm.close();
                } catch (SQLException e) {
                    LOGGER.error("关闭PreparedStatement异常，",e);
                }
            }
            if(resultSet != null) {
                try {
                    resultSet.close();
                } catch (SQLException e) {
                    LOGGER.error("关闭resultSet异常，",e);
                }
            }
        }
        return result;
    }
    /**
     * Returns the number of rows changed, which is 0 when the stored value no longer equals
     * oldSeqNo or a SQL error is logged.
     */
    protected int doUpdate(Connection conn, long oldSeqNo, long newSeqNo) {
        int result = 0;
        String sql = "update "+this.tableName+" set "+this.seqField+"=? where "+this.seqNameField+"=? and "+this.seqField+"=?";
        PreparedStatement pstm = getPreparedStatement(conn, sql);
        try {
            pstm.setLong(1, newSeqNo);
            pstm.setString(2, seqName);
            pstm.setLong(3, oldSeqNo);
            result=pstm.executeUpdate();
            LOGGER.info("");
        }catch(SQLException e) {
            LOGGER.error("Sequence Service ["+seqName+"] Update sequence record failed:"+ e.getMessage(),e);
        }finally {
            if(pstm!= null) {
                try {
                    pstm.close();
                } catch (SQLException e) {
                    LOGGER.error("close PreparedStatement failed:"+ e.getMessage(),e);
                }
            }
        }
        return result;
    }
    /**
     * Binds seqName, startSeqNo and incStep in fieldsName order. Returns the insert count, or 0
     * after a logged SQL error.
     */
    protected int doInsert(Connection conn) {
        int result= 0;
        String sql= "insert into "+this.tableName+"("+this.fieldsName+") values (?,?,?) ";
        PreparedStatement  pstm= getPreparedStatement(conn, sql);
        try {
            pstm.setString(1, seqName);
            pstm.setLong(2, startSeqNo);
            pstm.setInt(3, incStep);
            result= pstm.executeUpdate();
            LOGGER.info("-----[Sequence Service ["+seqName+"] ,create sequence row,seqName="+seqName+",success="+result);
        } catch(SQLException e) {
            LOGGER.error("Sequence Service ["+seqName+"] Insert sequence record failed:"+ e.getMessage(),e);
        }finally {
            if(pstm!= null) {
                try {
                    pstm.close();
                } catch (SQLException e) {
                    LOGGER.error("关闭PreparedStatement异常，",e);
                }
            }
        }
        return result;
    }
    /**
     * Returns null on failure, and callers check for it. Autocommit is turned off so the locking
     * select and the update form one transaction, ended in closeConnection.
     */
    protected Connection getConn() {
        Connection connection= null;
        try {
            connection= dataSource.getConnection();
            connection.setAutoCommit(false);
        } catch (SQLException e) {
            LOGGER.error("Sequence Service ["+seqName+"] get connection failed:"+ e.getMessage(),e);
        }
        return connection;
    }
    /**
     * Commits unless rollBack is set, then closes. Each step logs its own error, so close is still
     * attempted after a failed commit.
     */
    protected void closeConnection(Connection conn, boolean rollBack) {
        try {
            if(rollBack) {
                conn.rollback();
            }else {
                conn.commit();
            }
        } catch (SQLException e1) {
            LOGGER.error("Sequence Service ["+seqName+"] commit/rollback("+rollBack+") failed:"+ e1.getMessage(),e1);
        }
        try {
            conn.close();
        } catch (SQLException e) {
            LOGGER.error("关闭Connection异常，",e);
        }
    }
    protected void closeConnection(Connection conn) {
        closeConnection(conn, false);
    }
    protected Statement getStatement(Connection conn) {
        Statement statement= null;
        try {
            statement= conn.createStatement();
        } catch (SQLException e) {
            LOGGER.error("Sequence Service ["+seqName+"] get Statement failed:"+ e.getMessage(),e);
        }
        return statement;
    }
    protected void closeStatement(Statement stm) {
        try {
            stm.close();
        } catch (SQLException e) {
            LOGGER.error("关闭Statement异常，",e);
        }
    }
    /**
     * Returns null when preparing fails; the error is only logged.
     */
    protected PreparedStatement getPreparedStatement(Connection conn, String sql) {
        PreparedStatement statement= null;
        try {
            statement= conn.prepareStatement(sql);
        } catch (SQLException e) {
            LOGGER.error("Sequence Service ["+seqName+"] get PreparedStatement failed:"+ e.getMessage(),e);
        }
        return statement;
    }
    public DataSource getDataSource() {
        return dataSource;
    }
    public void setDataSource(DataSource dataSource) {
        this.dataSource= dataSource;
    }
    public String getTableName() {
        return tableName;
    }
    public void setTableName(String tableName) {
        this.tableName= tableName;
    }
    public String getFieldsName() {
        return fieldsName;
    }
    public void setFieldsName(String fieldsName) {
        this.fieldsName= fieldsName;
    }
    public String getSeqName() {
        return seqName;
    }
    public void setSeqName(String seqName) {
        this.seqName= seqName;
    }
    public Integer getBufferSize() {
        return bufferSize;
    }
    public void setBufferSize(Integer bufferSize) {
        // Null or values below 1 become 1; the incStep and startSeqNo setters apply the same rule.
        if(bufferSize== null|| bufferSize< 1) {
            bufferSize= 1;
        }
        this.bufferSize= bufferSize;
    }
    public String getResetType() {
        return resetType;
    }
    public void setResetType(String resetType) {
        this.resetType= resetType;
    }
    public String getSeqNameField() {
        return seqNameField;
    }
    public void setSeqNameField(String seqNameField) {
        this.seqNameField= seqNameField;
    }
    public String getSeqField() {
        return seqField;
    }
    public void setSeqField(String seqField) {
        this.seqField= seqField;
    }
    public Integer getIncStep() {
        return incStep;
    }
    public void setIncStep(Integer incStep) {
        if(incStep== null|| incStep< 1) {
            incStep= 1;
        }
        this.incStep= incStep;
    }
    public Long getStartSeqNo() {
        return startSeqNo;
    }
    public void setStartSeqNo(Long startSeqNo) {
        if(startSeqNo== null|| startSeqNo< 1L) {
            startSeqNo= 1L;
        }
        this.startSeqNo= startSeqNo;
    }
    public Long getMaxSeqNo() {
        return maxSeqNo;
    }
    /**
     * Not clamped; -1 turns off the wrap to 1 in selectNewSeqNo.
     */
    public void setMaxSeqNo(Long maxSeqNo) {
        this.maxSeqNo= maxSeqNo;
    }
}
