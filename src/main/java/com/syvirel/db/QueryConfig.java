/*
 * A mutable settings bean whose prefix, debug flag and data source are read through
 * Configuration's static getters once it is handed to setQueryConfig.
 */
package com.syvirel.db;

import javax.sql.DataSource;

/** Table prefix, debug flag, data source and query builder name. */
public class QueryConfig {
    /**
     * Stays null until setPrefix is called.
     */
    private String prefix;
    private boolean debug;
    private DataSource dataSource;
    /**
     * A config that never calls setBuilder still names "mysql", and
     * emptyPrefixAndNoBuilderKeepDefaults expects that value.
     */
    private String builder = "mysql";

    public String getPrefix() { return prefix; }
    public void setPrefix(String prefix) { this.prefix = prefix; }
    public boolean isDebug() { return debug; }
    public void setDebug(boolean debug) { this.debug = debug; }
    public DataSource getDataSource() { return dataSource; }
    public void setDataSource(DataSource dataSource) { this.dataSource = dataSource; }
    public String getBuilder() { return builder; }
    public void setBuilder(String builder) { this.builder = builder; }
}
