// Stand-in for the SQLJ translator's IDE entry class (outside code; no served SQLJ translator
// exists). Jspc only checks that it can be loaded; the work is done by sqlj.tools.Sqlj.
package sqlj.framework.ide;

public class Translator
{
}
