-- Schema of the fsc database (MariaDB).

-- Named sequences (com.ohaotian.plugin.db.impl.OrderSequenceImpl): one row a sequence.
CREATE TABLE IF NOT EXISTS sys_sequence (
    seq_name      VARCHAR(64) NOT NULL PRIMARY KEY,
    current_value BIGINT      NOT NULL DEFAULT 0
);
