// An example for the library's users: prints the sample and white-list words of a rule, and the
// words that extend a list of keywords (see the README for how to run it).
import java.util.Arrays;

import com.tortabex.extension.util.WordListExtension;
import com.tortabex.rules.util.GenerateByRule;

public class Example {
	public static void main(String[] args) {
		// args: a rule, then the keywords
		System.out.println(GenerateByRule.getParseResult(args[0]));
		System.out.println(WordListExtension.extend(Arrays.copyOfRange(args, 1, args.length)));
	}
}
