/*
 * Decodes a string-encoded trie of domain suffixes into an immutable map from each suffix to
 * REGISTRY or PRIVATE. parseRules walks the top-level nodes, and parseRule recurses into the
 * children. Both share one deque that holds each node's reversed text: the text is pushed on entry
 * and popped on exit, so joining the deque with no separator yields the full suffix.
 */
package publicsuffix;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.ArrayDeque;

public abstract class PublicSuffixParser
{
	public static final Joiner joiner = Joiner.on("");

	// Reads one node of the encoded trie together with its children and returns how many characters it consumed.
	public static int parseRule( ArrayDeque<StringBuilder> words, String rules, int ruleStart, ImmutableMap.Builder<String, PublicSuffixType> builder )
	{
		int ruleEnd = rules.length();
		int termPos = ruleStart;
		char termChar = '\0';
		for( ; termPos < ruleEnd; termPos++ )
		{
			termChar = rules.charAt( termPos );
			// '&' ends a node that has children but no entry; '!' and ':' end an entry that has
			// children; '?' and ',' end a leaf entry. ':' and ',' mark PRIVATE.
			if( termChar == '&' || termChar == '?' || termChar == '!' || termChar == ':' || termChar == ',' )
			{
				break;
			}
		}
		CharSequence rule = rules.subSequence( ruleStart, termPos );
		words.push( new StringBuilder( rule ).reverse() );
		if( termChar == '!' || termChar == '?' || termChar == ':' || termChar == ',' )
		{
			String domain = joiner.join( words );
			if( domain.length() > 0 )
			{
				builder.put( domain, termChar == ':' || termChar == ',' ? PublicSuffixType.PRIVATE : PublicSuffixType.REGISTRY );
			}
		}
		termPos++;
		if( termChar != '?' && termChar != ',' )
		{
			while( termPos < ruleEnd )
			{
				termPos += parseRule( words, rules, termPos, builder );
				// A '?' or ',' right after a child closes this node's child list. With "ku!.oc??",
				// uk and co.uk are stored, the child consumes 4 characters, and the last '?'
				// closes uk, for 8 in all.
				if( (rules.charAt( termPos ) == '?') || rules.charAt( termPos ) == ',' )
				{
					termPos++;
					break;
				}
			}
		}
		// Popping before returning keeps the deque equal to the path from the root, so each
		// sibling joins with its parent rather than with the previous sibling.
		words.pop();
		return termPos - ruleStart;
	}

	public static ImmutableMap parseRules( String rules )
	{
		ImmutableMap.Builder<String, PublicSuffixType> builder = ImmutableMap.builder();
		int ruleEnd = rules.length();
		int termPos = 0;
		while( termPos < ruleEnd )
		{
			termPos += parseRule( Queues.newArrayDeque(), rules, termPos, builder );
		}
		// buildOrThrow throws if the same suffix was put twice.
		return builder.buildOrThrow();
	}
}
