/*
 * Joins AdapterAttacher and AdapterDetacher into one contract covering both directions.
 */
package app.pager.api

interface AdapterBinding : AdapterAttacher, AdapterDetacher
