/*
 * Column names for cache rows, used by DbHelper to build the data_cache table.
 */
package database;

public class DataCacheContract {

    public interface QueryColumns {
        static final String COLUMN_KEY = "query_key";
        static final String COLUMN_VALUE = "query_value";
        static final String COLUMN_TIME = "query_time";
        static final String COLUMN_COMMAND = "query_command";
    }

}
