/*
 * Holds one process-wide QueryConfig in a static field and forwards the prefix, debug and data
 * source reads to it, so any read before setQueryConfig throws NullPointerException.
 */
package com.syvirel.db;

import javax.sql.DataSource;

/** Static holder of the QueryConfig set last. */
public class Configuration {
    private static QueryConfig queryConfig;

    /**
     * Replaces the shared config, so the most recent call wins for every caller.
     */
    public static void setQueryConfig(QueryConfig config) { queryConfig = config; }
    public static String getPrefix() { return queryConfig.getPrefix(); }
    public static boolean isDebug() { return queryConfig.isDebug(); }
    public static DataSource getDataSource() { return queryConfig.getDataSource(); }
}
