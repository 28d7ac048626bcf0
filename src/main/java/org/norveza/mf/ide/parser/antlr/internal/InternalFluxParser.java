/*
 * Parses source text into an EMF model and builds the Xtext node model alongside it, with one
 * recursive-descent method per grammar rule. A Metaflow holds variable definitions followed by
 * main flows; each main flow is a source ('>', an expression or an '@' wormhole), then '|', a Flow
 * and ';'; a Flow chains pipes and braced tee branches with '|'. Each ruleX method reads tokens
 * through input.LA and match and calls the methods of its sub-rules. It either fills an EObject in
 * current, created on first assignment, or merges token text into an AntlrDatatypeRuleToken. All
 * calls share the inherited state: pushFollow before a sub-rule call and state._fsp-- after it
 * keep the follow stack balanced, and recover reads that stack to resynchronize after a
 * RecognitionException. Parsing needs the constructor that takes the grammar access, because node
 * labelling and model creation read grammarAccess.
 */
package org.norveza.mf.ide.parser.antlr.internal;

import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.BitSet;
import org.antlr.runtime.DFA;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;
import org.norveza.mf.ide.services.FluxGrammarAccess;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.parser.antlr.AbstractInternalAntlrParser;
import org.eclipse.xtext.parser.antlr.AntlrDatatypeRuleToken;

/**
 * Extends AbstractInternalAntlrParser, which supplies input, state, match, recover and the
 * node-model helpers (newCompositeNode, newLeafNode, afterParserOrEnumRuleCall) that the rule
 * methods call.
 */
@SuppressWarnings("all")
public class InternalFluxParser extends AbstractInternalAntlrParser {
    /**
     * The index of each name equals its token type, so the bare numbers compared in the rules read
     * as 11 'default', 12 '=', 13 ';', 14 '|', 15 '{', 16 '}', 17 '>', 18 '(', 19 ')', 20 '+', 21
     * '@', 22 ',', 23 '.', 24 '*'; entries 0 to 3 are the runtime's reserved types and 4 to 10 the
     * terminal rules.
     */
    public static final String[] tokenNames = new String[] { "<invalid>", "<EOR>", "<DOWN>", "<UP>", "RULE_ID", "RULE_STRING", "RULE_INT", "RULE_ML_COMMENT", "RULE_SL_COMMENT", "RULE_WS", "RULE_ANY_OTHER", "'default'", "'='", "';'", "'|'", "'{'", "'}'", "'>'", "'('", "')'", "'+'", "'@'", "','", "'.'", "'*'" };
    /**
     * The rule methods test LA values partly through these names (RULE_ID, RULE_STRING) and partly
     * through bare literals equal to the T__ values, so a renumbered constant here would no longer
     * agree with the literals used in the decisions and match calls.
     */
    public static final int RULE_STRING = 5;
    public static final int RULE_SL_COMMENT = 8;
    public static final int T__19 = 19;
    public static final int T__15 = 15;
    public static final int T__16 = 16;
    public static final int T__17 = 17;
    public static final int T__18 = 18;
    public static final int T__11 = 11;
    public static final int T__12 = 12;
    public static final int T__13 = 13;
    public static final int T__14 = 14;
    /**
     * Each entry method matches EOF after its rule, so trailing tokens count as a mismatch instead
     * of being left unread in the stream.
     */
    public static final int EOF = -1;
    public static final int RULE_ID = 4;
    public static final int RULE_WS = 9;
    public static final int RULE_ANY_OTHER = 10;
    public static final int RULE_INT = 6;
    public static final int T__22 = 22;
    public static final int RULE_ML_COMMENT = 7;
    public static final int T__23 = 23;
    public static final int T__24 = 24;
    public static final int T__20 = 20;
    public static final int T__21 = 21;


        /**
         * Starts with a fresh RecognizerSharedState, so the follow stack is empty and no error is
         * pending; grammarAccess stays null on this path.
         */
        public InternalFluxParser(TokenStream input) {
            this(input, new RecognizerSharedState());
        }
        /**
         * Passes the stream and state to the base class, which keeps them as the input and state
         * fields the rule methods read.
         */
        public InternalFluxParser(TokenStream input, RecognizerSharedState state) {
            super(input, state);
             
        }
        

    /**
     * Lets the runtime turn token types into readable names in error messages.
     */
    public String[] getTokenNames() { return InternalFluxParser.tokenNames; }
    public String getGrammarFileName() { return "../org.norveza.mf.ide/src-gen/org/norveza/mf/ide/parser/antlr/internal/InternalFlux.g"; }


     
     	/**
     	 * Source of the grammar elements passed to newCompositeNode, newLeafNode and the
     	 * createModelElement calls; it is assigned only in the constructor below.
     	 */
     	private FluxGrammarAccess grammarAccess;
     	
        /**
         * Chains to the stream-only constructor for fresh state, stores the grammar access that
         * the rules read, and passes the grammar to registerRules in the base class. Each entry
         * method dereferences grammarAccess before reading any token, so parsing through another
         * constructor throws a NullPointerException out of the entry method.
         */
        public InternalFluxParser(TokenStream input, FluxGrammarAccess grammarAccess) {
            this(input);
            this.grammarAccess = grammarAccess;
            registerRules(grammarAccess.getGrammar());
        }
        
        /**
         * Names the start rule for the base class; the matching method here is entryRuleMetaflow,
         * which requires the whole input to be one Metaflow.
         */
        @Override
        protected String getFirstRuleName() {
        	return "Metaflow";	
       	}
       	
       	/**
       	 * Returns the field set by the grammar-access constructor, or null when another
       	 * constructor was used.
       	 */
       	@Override
       	protected FluxGrammarAccess getGrammarAccess() {
       		return grammarAccess;
       	}




    // $ANTLR start "entryRuleMetaflow"
    public final EObject entryRuleMetaflow() throws RecognitionException {
        // Every entryRuleX method follows this order: open a composite node for the rule, parse
        // the rule, then demand EOF, so the result has to cover the whole input. On a
        // RecognitionException, whatever is in current is returned.
        EObject current = null;

        EObject iv_ruleMetaflow = null;


        try {
            {
             // The caller opens the node of the rule it calls, as the other call sites do before
             // pushFollow; here the entry method plays the caller for the top-level rule.
             newCompositeNode(grammarAccess.getMetaflowRule()); 
            // Pushes the set of token types that may follow this call; recover inside the callee
            // reads the stack to decide where to stop skipping.
            pushFollow(FOLLOW_ruleMetaflow_in_entryRuleMetaflow75);
            iv_ruleMetaflow=ruleMetaflow();

            // The callee never pops what its caller pushed, and it catches its own
            // RecognitionExceptions and returns normally, so this decrement runs even after a
            // nested error and keeps the stack depth matched to the call depth.
            state._fsp--;

             current =iv_ruleMetaflow; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleMetaflow85); 

            }

        }

            catch (RecognitionException re) {
                // recover skips tokens until it reaches one allowed by the follow sets on the
                // stack, and appendSkippedTokens adds the skipped tokens to the node model so the
                // document text stays complete.
                recover(input,re);
                appendSkippedTokens();
            }

        // ruleMetaflow handles its own errors, so an exception here can only come from the EOF
        // match, after current already holds the parsed Metaflow; that element is still returned
        // when trailing tokens were skipped.
        return current;
    }
    // $ANTLR end "entryRuleMetaflow"


    // $ANTLR start "ruleMetaflow"
    public final EObject ruleMetaflow() throws RecognitionException {
        // Stays null until the first VarDef or Mainflow is added; if parsing fails before any
        // addition, null is returned.
        EObject current = null;

        EObject lv_vars_0_0 = null;

        EObject lv_flows_1_0 = null;



        	enterRule();

        try {
            {
            {
            // zero or more variable definitions
            loop1:
            do {
                int alt1=2;
                int LA1_0 = input.LA(1);

                // Token 11 is 'default', and only a VarDef can begin with it; a Mainflow starts
                // with ID, STRING, '>' or '@'.
                if ( (LA1_0==11) ) {
                    alt1=1;
                }
                else if ( (LA1_0==RULE_ID) ) {
                    // An ID can open either a VarDef or a Mainflow whose source expression starts
                    // with that ID, so the second token decides. For x = "a"; the tokens ID '='
                    // select alt1; for x | f; LA(2) is '|', so the loop ends and x is left for the
                    // Mainflow loop.
                    int LA1_2 = input.LA(2);

                    if ( (LA1_2==12) ) {
                        alt1=1;
                    }


                }


                switch (alt1) {
            	case 1 :
            	    {
            	    {
            	     
            	    	        // Labels the child node with the vars assignment, which ties the
            	    	        // VarDef subtree to that feature.
            	    	        newCompositeNode(grammarAccess.getMetaflowAccess().getVarsVarDefParserRuleCall_0_0()); 
            	    	    
            	    pushFollow(FOLLOW_ruleVarDef_in_ruleMetaflow131);
            	    lv_vars_0_0=ruleVarDef();

            	    state._fsp--;


            	    	        // The VarDef call's node is still open at this point, which is why
            	    	        // the parent variant creates the Metaflow here and at the other
            	    	        // assignments made after a sub-rule call.
            	    	        if (current==null) {
            	    	            current = createModelElementForParent(grammarAccess.getMetaflowRule());
            	    	        }
            	           		// Appends to the multi-valued vars feature, so definitions keep
            	           		// their source order.
            	           		add(
            	           			current, 
            	           			"vars",
            	            		lv_vars_0_0, 
            	            		"VarDef");
            	    	        // Closes the VarDef call's node so the next sibling is created
            	    	        // under the Metaflow node again.
            	    	        afterParserOrEnumRuleCall();
            	    	    

            	    }


            	    }
            	    break;

            	default :
            	    break loop1;
                }
            } while (true);

            // one or more main flows
            int cnt2=0;
            loop2:
            do {
                int alt2=2;
                int LA2_0 = input.LA(1);

                // The four tokens that can begin a Mainflow: ID or STRING for an expression
                // source, 21 '@' for a wormhole and 17 '>' for standard input. An ID that reaches
                // this point after loop1 is one not followed by '='.
                if ( (LA2_0==RULE_ID||LA2_0==21||LA2_0==17||LA2_0==RULE_STRING) ) {
                    alt2=1;
                }


                switch (alt2) {
            	case 1 :
            	    {
            	    {
            	     
            	    	        newCompositeNode(grammarAccess.getMetaflowAccess().getFlowsMainflowParserRuleCall_1_0()); 
            	    	    
            	    pushFollow(FOLLOW_ruleMainflow_in_ruleMetaflow153);
            	    lv_flows_1_0=ruleMainflow();

            	    state._fsp--;


            	    	        if (current==null) {
            	    	            current = createModelElementForParent(grammarAccess.getMetaflowRule());
            	    	        }
            	           		add(
            	           			current, 
            	           			"flows",
            	            		lv_flows_1_0, 
            	            		"Mainflow");
            	    	        afterParserOrEnumRuleCall();
            	    	    

            	    }


            	    }
            	    break;

            	default :
            	    // At least one Mainflow is required. With empty input, or input holding only
            	    // VarDefs, cnt2 is still 0 when a non-starting token arrives, and the
            	    // EarlyExitException goes to the catch below; after the first Mainflow, any
            	    // other token simply ends the list.
            	    if ( cnt2 >= 1 ) break loop2;
                        EarlyExitException eee =
                            new EarlyExitException(2, input);
                        throw eee;
                }
                cnt2++;
            } while (true);


            }


            }


            	leaveRule();

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "ruleMetaflow"


    // $ANTLR start "entryRuleVarDef"
    public final EObject entryRuleVarDef() throws RecognitionException {
        // Parses input made of exactly one VarDef, with the same open-node, call and EOF order as
        // entryRuleMetaflow.
        EObject current = null;

        EObject iv_ruleVarDef = null;


        try {
            {
             newCompositeNode(grammarAccess.getVarDefRule()); 
            pushFollow(FOLLOW_ruleVarDef_in_entryRuleVarDef190);
            iv_ruleVarDef=ruleVarDef();

            state._fsp--;

             current =iv_ruleVarDef; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleVarDef200); 

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "entryRuleVarDef"


    // $ANTLR start "ruleVarDef"
    public final EObject ruleVarDef() throws RecognitionException {
        // Builds a VarDef from 'default'? ID '=' Exp ';'. Whichever of the default flag or the id
        // comes first creates the element, so it exists before exp is set.
        EObject current = null;

        Token lv_default_0_0=null;
        Token lv_id_1_0=null;
        Token otherlv_2=null;
        Token otherlv_4=null;
        AntlrDatatypeRuleToken lv_exp_3_0 = null;



        	enterRule();

        try {
            {
            {
            // optional 'default' keyword
            int alt3=2;
            int LA3_0 = input.LA(1);

            // Only token 11 'default' takes the optional branch; any other token falls through to
            // the mandatory ID.
            if ( (LA3_0==11) ) {
                alt3=1;
            }
            switch (alt3) {
                case 1 :
                    {
                    {
                    lv_default_0_0=(Token)match(input,11,FOLLOW_11_in_ruleVarDef243); 

                            newLeafNode(lv_default_0_0, grammarAccess.getVarDefAccess().getDefaultDefaultKeyword_0_0());
                        

                    	        if (current==null) {
                    	            // The plain variant fits here because the keyword was matched
                    	            // directly and no child node is open.
                    	            current = createModelElement(grammarAccess.getVarDefRule());
                    	        }
                           		// Sets the boolean default feature to true and links it to the
                           		// 'default' leaf just created; without the keyword this call is
                           		// skipped and the feature is left unset.
                           		setWithLastConsumed(current, "default", true, "default");
                    	    

                    }


                    }
                    break;

            }

            {
            {
            lv_id_1_0=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_ruleVarDef274); 

            			newLeafNode(lv_id_1_0, grammarAccess.getVarDefAccess().getIdIDTerminalRuleCall_1_0()); 
            		

            	        if (current==null) {
            	            current = createModelElement(grammarAccess.getVarDefRule());
            	        }
                   		// Stores the ID token as id, linked to the leaf just created; "ID" names
                   		// the terminal rule the value belongs to.
                   		setWithLastConsumed(
                   			current, 
                   			"id",
                    		lv_id_1_0, 
                    		"ID");
            	    

            }


            }

            otherlv_2=(Token)match(input,12,FOLLOW_12_in_ruleVarDef291); 

                	newLeafNode(otherlv_2, grammarAccess.getVarDefAccess().getEqualsSignKeyword_2());
                
            {
            {
             
            	        newCompositeNode(grammarAccess.getVarDefAccess().getExpExpParserRuleCall_3_0()); 
            	    
            pushFollow(FOLLOW_ruleExp_in_ruleVarDef312);
            // ruleExp returns the expression's tokens merged into one datatype token, and set
            // stores that value as exp. For x = "a" + b; the STRING, '+' and ID tokens are merged
            // in that order.
            lv_exp_3_0=ruleExp();

            state._fsp--;


            	        if (current==null) {
            	            current = createModelElementForParent(grammarAccess.getVarDefRule());
            	        }
                   		set(
                   			current, 
                   			"exp",
                    		lv_exp_3_0, 
                    		"Exp");
            	        afterParserOrEnumRuleCall();
            	    

            }


            }

            // The closing ';' (13) ends the definition; the next token then returns control to
            // loop1 in ruleMetaflow.
            otherlv_4=(Token)match(input,13,FOLLOW_13_in_ruleVarDef324); 

                	newLeafNode(otherlv_4, grammarAccess.getVarDefAccess().getSemicolonKeyword_4());
                

            }


            }


            	leaveRule();

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "ruleVarDef"


    // $ANTLR start "entryRuleMainflow"
    public final EObject entryRuleMainflow() throws RecognitionException {
        // Parses input made of exactly one Mainflow and returns its element.
        EObject current = null;

        EObject iv_ruleMainflow = null;


        try {
            {
             newCompositeNode(grammarAccess.getMainflowRule()); 
            pushFollow(FOLLOW_ruleMainflow_in_entryRuleMainflow360);
            iv_ruleMainflow=ruleMainflow();

            state._fsp--;

             current =iv_ruleMainflow; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleMainflow370); 

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "entryRuleMainflow"


    // $ANTLR start "ruleMainflow"
    public final EObject ruleMainflow() throws RecognitionException {
        // Parses source '|' Flow ';'. Only flow is stored on the element, so current is created
        // when the Flow is assigned; the source's result is dropped and survives only as nodes.
        EObject current = null;

        Token otherlv_3=null;
        Token otherlv_5=null;
        EObject lv_flow_4_0 = null;



        	enterRule();

        try {
            {
            {
            // source of the flow: standard input, an expression or a wormhole
            int alt4=3;
            // One token decides the source: 17 '>' is standard input, ID or STRING is an
            // expression and 21 '@' is a wormhole.
            switch ( input.LA(1) ) {
            case 17:
                {
                alt4=1;
                }
                break;
            case RULE_ID:
            case RULE_STRING:
                {
                alt4=2;
                }
                break;
            case 21:
                {
                alt4=3;
                }
                break;
            default:
                // Any other token leaves no viable source; the exception is handled by the catch
                // below, with current still null.
                NoViableAltException nvae =
                    new NoViableAltException("", 4, 0, input);

                throw nvae;
            }

            switch (alt4) {
                case 1 :
                    {
                     
                            newCompositeNode(grammarAccess.getMainflowAccess().getStdInParserRuleCall_0_0()); 
                        
                    pushFollow(FOLLOW_ruleStdIn_in_ruleMainflow412);
                    // The return value is discarded, so the '>' exists only in the node model.
                    ruleStdIn();

                    state._fsp--;

                     
                            afterParserOrEnumRuleCall();
                        

                    }
                    break;
                case 2 :
                    {
                     
                            newCompositeNode(grammarAccess.getMainflowAccess().getExpParserRuleCall_0_1()); 
                        
                    pushFollow(FOLLOW_ruleExp_in_ruleMainflow433);
                    ruleExp();

                    state._fsp--;

                     
                            afterParserOrEnumRuleCall();
                        

                    }
                    break;
                case 3 :
                    {
                     
                            newCompositeNode(grammarAccess.getMainflowAccess().getWormholeParserRuleCall_0_2()); 
                        
                    pushFollow(FOLLOW_ruleWormhole_in_ruleMainflow454);
                    ruleWormhole();

                    state._fsp--;

                     
                            afterParserOrEnumRuleCall();
                        

                    }
                    break;

            }

            // A single '|' (14) must separate the source from the flow.
            otherlv_3=(Token)match(input,14,FOLLOW_14_in_ruleMainflow466); 

                	newLeafNode(otherlv_3, grammarAccess.getMainflowAccess().getVerticalLineKeyword_1());
                
            {
            {
             
            	        newCompositeNode(grammarAccess.getMainflowAccess().getFlowFlowParserRuleCall_2_0()); 
            	    
            pushFollow(FOLLOW_ruleFlow_in_ruleMainflow487);
            // The Flow goes into the single-valued flow feature; this assignment is what creates
            // the Mainflow element.
            lv_flow_4_0=ruleFlow();

            state._fsp--;


            	        if (current==null) {
            	            current = createModelElementForParent(grammarAccess.getMainflowRule());
            	        }
                   		set(
                   			current, 
                   			"flow",
                    		lv_flow_4_0, 
                    		"Flow");
            	        afterParserOrEnumRuleCall();
            	    

            }


            }

            // ';' (13) closes the main flow; back in ruleMetaflow, the next token decides whether
            // another Mainflow follows.
            otherlv_5=(Token)match(input,13,FOLLOW_13_in_ruleMainflow499); 

                	newLeafNode(otherlv_5, grammarAccess.getMainflowAccess().getSemicolonKeyword_3());
                

            }


            }


            	leaveRule();

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "ruleMainflow"


    // $ANTLR start "entryRuleTee"
    public final EObject entryRuleTee() throws RecognitionException {
        // Parses input made of exactly one Tee; its first token must be '{'.
        EObject current = null;

        EObject iv_ruleTee = null;


        try {
            {
             newCompositeNode(grammarAccess.getTeeRule()); 
            pushFollow(FOLLOW_ruleTee_in_entryRuleTee535);
            iv_ruleTee=ruleTee();

            state._fsp--;

             current =iv_ruleTee; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleTee545); 

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "entryRuleTee"


    // $ANTLR start "ruleTee"
    public final EObject ruleTee() throws RecognitionException {
        // Collects one or more braced flows into the multi-valued flows feature. The loop
        // continues while the next token is '{', so { a } { b | c } yields a single Tee whose
        // flows are a and b | c.
        EObject current = null;

        Token otherlv_1=null;
        Token otherlv_3=null;
        EObject lv_flows_2_0 = null;



        	enterRule();

        try {
            {
            {
            // one or more '{' Flow '}' branches
            int cnt5=0;
            loop5:
            do {
                int alt5=2;
                int LA5_0 = input.LA(1);

                if ( (LA5_0==15) ) {
                    alt5=1;
                }


                switch (alt5) {
            	case 1 :
            	    {
            	    otherlv_1=(Token)match(input,15,FOLLOW_15_in_ruleTee582); 

            	        	newLeafNode(otherlv_1, grammarAccess.getTeeAccess().getLeftCurlyBracketKeyword_0());
            	        
            	    {
            	    {
            	     
            	    	        newCompositeNode(grammarAccess.getTeeAccess().getFlowsFlowParserRuleCall_1_0()); 
            	    	    
            	    pushFollow(FOLLOW_ruleFlow_in_ruleTee603);
            	    lv_flows_2_0=ruleFlow();

            	    state._fsp--;


            	    	        if (current==null) {
            	    	            current = createModelElementForParent(grammarAccess.getTeeRule());
            	    	        }
            	           		add(
            	           			current, 
            	           			"flows",
            	            		lv_flows_2_0, 
            	            		"Flow");
            	    	        afterParserOrEnumRuleCall();
            	    	    

            	    }


            	    }

            	    // '}' (16) must close each branch before the loop looks for another '{'.
            	    otherlv_3=(Token)match(input,16,FOLLOW_16_in_ruleTee615); 

            	        	newLeafNode(otherlv_3, grammarAccess.getTeeAccess().getRightCurlyBracketKeyword_2());
            	        

            	    }
            	    break;

            	default :
            	    // With zero branches an EarlyExitException is thrown. ruleFlow enters this
            	    // method only on '{' (15), so that case arises only through entryRuleTee.
            	    if ( cnt5 >= 1 ) break loop5;
                        EarlyExitException eee =
                            new EarlyExitException(5, input);
                        throw eee;
                }
                cnt5++;
            } while (true);


            }


            }


            	leaveRule();

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "ruleTee"


    // $ANTLR start "entryRuleFlow"
    public final EObject entryRuleFlow() throws RecognitionException {
        // Parses input made of exactly one Flow and returns its element.
        EObject current = null;

        EObject iv_ruleFlow = null;


        try {
            {
             newCompositeNode(grammarAccess.getFlowRule()); 
            pushFollow(FOLLOW_ruleFlow_in_entryRuleFlow652);
            iv_ruleFlow=ruleFlow();

            state._fsp--;

             current =iv_ruleFlow; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleFlow662); 

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "entryRuleFlow"


    // $ANTLR start "ruleFlow"
    public final EObject ruleFlow() throws RecognitionException {
        // Builds a Flow as a pipeline. Each Pipe goes to pipes and each Tee to tees, so each list
        // keeps its own order, but only the node model records how pipes and tees interleave. An
        // optional wormhole may end the flow but is not stored.
        EObject current = null;

        Token otherlv_2=null;
        Token otherlv_5=null;
        EObject lv_pipes_0_0 = null;

        EObject lv_tees_1_0 = null;

        EObject lv_pipes_3_0 = null;

        EObject lv_tees_4_0 = null;



        	enterRule();

        try {
            {
            {
            // first element: a pipe or a tee
            int alt6=2;
            // ID (4) starts a Pipe through its qualified name and '{' (15) starts a Tee; no other
            // token can begin a Flow.
            int LA6_0 = input.LA(1);

            if ( (LA6_0==RULE_ID) ) {
                alt6=1;
            }
            else if ( (LA6_0==15) ) {
                alt6=2;
            }
            else {
                // For > | ; the token after '|' is ';', so ruleFlow ends here in its catch and
                // returns null to ruleMainflow.
                NoViableAltException nvae =
                    new NoViableAltException("", 6, 0, input);

                throw nvae;
            }
            switch (alt6) {
                case 1 :
                    {
                    {
                    {
                     
                    	        newCompositeNode(grammarAccess.getFlowAccess().getPipesPipeParserRuleCall_0_0_0()); 
                    	    
                    pushFollow(FOLLOW_rulePipe_in_ruleFlow709);
                    lv_pipes_0_0=rulePipe();

                    state._fsp--;


                    	        if (current==null) {
                    	            current = createModelElementForParent(grammarAccess.getFlowRule());
                    	        }
                           		add(
                           			current, 
                           			"pipes",
                            		lv_pipes_0_0, 
                            		"Pipe");
                    	        afterParserOrEnumRuleCall();
                    	    

                    }


                    }


                    }
                    break;
                case 2 :
                    {
                    {
                    {
                     
                    	        newCompositeNode(grammarAccess.getFlowAccess().getTeesTeeParserRuleCall_0_1_0()); 
                    	    
                    pushFollow(FOLLOW_ruleTee_in_ruleFlow736);
                    lv_tees_1_0=ruleTee();

                    state._fsp--;


                    	        if (current==null) {
                    	            current = createModelElementForParent(grammarAccess.getFlowRule());
                    	        }
                           		add(
                           			current, 
                           			"tees",
                            		lv_tees_1_0, 
                            		"Tee");
                    	        afterParserOrEnumRuleCall();
                    	    

                    }


                    }


                    }
                    break;

            }

            // further '|' pipe or tee elements; a '|' followed by '@' is left for the wormhole
            loop8:
            do {
                // Traced for f | g | @out: after f, LA(1) is '|' and LA(2) is g, so that '|' is
                // consumed here and g becomes a pipe. The next '|' has '@' after it, so the loop
                // ends and alt9 takes it.
                int alt8=2;
                int LA8_0 = input.LA(1);

                if ( (LA8_0==14) ) {
                    int LA8_1 = input.LA(2);

                    if ( (LA8_1==RULE_ID||LA8_1==15) ) {
                        alt8=1;
                    }


                }


                switch (alt8) {
            	case 1 :
            	    {
            	    otherlv_2=(Token)match(input,14,FOLLOW_14_in_ruleFlow750); 

            	        	newLeafNode(otherlv_2, grammarAccess.getFlowAccess().getVerticalLineKeyword_1_0());
            	        
            	    // After the '|' the element kind is chosen exactly as for the first element,
            	    // by ID or '{'.
            	    int alt7=2;
            	    int LA7_0 = input.LA(1);

            	    if ( (LA7_0==RULE_ID) ) {
            	        alt7=1;
            	    }
            	    else if ( (LA7_0==15) ) {
            	        alt7=2;
            	    }
            	    else {
            	        NoViableAltException nvae =
            	            new NoViableAltException("", 7, 0, input);

            	        throw nvae;
            	    }
            	    switch (alt7) {
            	        case 1 :
            	            {
            	            {
            	            {
            	             
            	            	        newCompositeNode(grammarAccess.getFlowAccess().getPipesPipeParserRuleCall_1_1_0_0()); 
            	            	    
            	            pushFollow(FOLLOW_rulePipe_in_ruleFlow772);
            	            lv_pipes_3_0=rulePipe();

            	            state._fsp--;


            	            	        if (current==null) {
            	            	            current = createModelElementForParent(grammarAccess.getFlowRule());
            	            	        }
            	                   		add(
            	                   			current, 
            	                   			"pipes",
            	                    		lv_pipes_3_0, 
            	                    		"Pipe");
            	            	        afterParserOrEnumRuleCall();
            	            	    

            	            }


            	            }


            	            }
            	            break;
            	        case 2 :
            	            {
            	            {
            	            {
            	             
            	            	        newCompositeNode(grammarAccess.getFlowAccess().getTeesTeeParserRuleCall_1_1_1_0()); 
            	            	    
            	            pushFollow(FOLLOW_ruleTee_in_ruleFlow799);
            	            lv_tees_4_0=ruleTee();

            	            state._fsp--;


            	            	        if (current==null) {
            	            	            current = createModelElementForParent(grammarAccess.getFlowRule());
            	            	        }
            	                   		add(
            	                   			current, 
            	                   			"tees",
            	                    		lv_tees_4_0, 
            	                    		"Tee");
            	            	        afterParserOrEnumRuleCall();
            	            	    

            	            }


            	            }


            	            }
            	            break;

            	    }


            	    }
            	    break;

            	default :
            	    break loop8;
                }
            } while (true);

            // optional trailing '|' wormhole
            int alt9=2;
            int LA9_0 = input.LA(1);

            // Any '|' still pending is taken as the start of a wormhole. In f | ; the '|' is
            // followed by ';', so the mismatch occurs inside ruleWormhole when it expects '@'.
            if ( (LA9_0==14) ) {
                alt9=1;
            }
            switch (alt9) {
                case 1 :
                    {
                    otherlv_5=(Token)match(input,14,FOLLOW_14_in_ruleFlow815); 

                        	newLeafNode(otherlv_5, grammarAccess.getFlowAccess().getVerticalLineKeyword_2_0());
                        
                     
                            newCompositeNode(grammarAccess.getFlowAccess().getWormholeParserRuleCall_2_1()); 
                        
                    pushFollow(FOLLOW_ruleWormhole_in_ruleFlow831);
                    // The wormhole's text is discarded; only its nodes record which wormhole ends
                    // the flow.
                    ruleWormhole();

                    state._fsp--;

                     
                            afterParserOrEnumRuleCall();
                        

                    }
                    break;

            }


            }


            }


            	leaveRule();

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "ruleFlow"


    // $ANTLR start "entryRuleStdIn"
    public final String entryRuleStdIn() throws RecognitionException {
        // Datatype entry: returns the text of the merged token as a String rather than an EObject.
        String current = null;

        AntlrDatatypeRuleToken iv_ruleStdIn = null;


        try {
            {
             newCompositeNode(grammarAccess.getStdInRule()); 
            pushFollow(FOLLOW_ruleStdIn_in_entryRuleStdIn869);
            iv_ruleStdIn=ruleStdIn();

            state._fsp--;

             // ruleStdIn creates its result token before matching anything, so iv_ruleStdIn is
             // non-null here.
             current =iv_ruleStdIn.getText(); 
            match(input,EOF,FOLLOW_EOF_in_entryRuleStdIn880); 

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "entryRuleStdIn"


    // $ANTLR start "ruleStdIn"
    public final AntlrDatatypeRuleToken ruleStdIn() throws RecognitionException {
        // Datatype rule that accepts only '>' (17). The token is merged into a result object
        // created up front, so its text is >.
        AntlrDatatypeRuleToken current = new AntlrDatatypeRuleToken();

        Token kw=null;


        	enterRule();

        try {
            {
            kw=(Token)match(input,17,FOLLOW_17_in_ruleStdIn917); 

                    current.merge(kw);
                    newLeafNode(kw, grammarAccess.getStdInAccess().getGreaterThanSignKeyword());
                

            }


            	leaveRule();

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "ruleStdIn"


    // $ANTLR start "entryRulePipe"
    public final EObject entryRulePipe() throws RecognitionException {
        // Parses input made of exactly one Pipe and returns its element.
        EObject current = null;

        EObject iv_rulePipe = null;


        try {
            {
             newCompositeNode(grammarAccess.getPipeRule()); 
            pushFollow(FOLLOW_rulePipe_in_entryRulePipe956);
            iv_rulePipe=rulePipe();

            state._fsp--;

             current =iv_rulePipe; 
            match(input,EOF,FOLLOW_EOF_in_entryRulePipe966); 

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "entryRulePipe"


    // $ANTLR start "rulePipe"
    public final EObject rulePipe() throws RecognitionException {
        // Builds a Pipe from a QualifiedName and an optional parenthesised PipeArgs. For
        // tr.upper(*) the qn receives ids tr and upper, and args receives an empty PipeArgs,
        // because '*' stores nothing.
        EObject current = null;

        Token otherlv_1=null;
        Token otherlv_3=null;
        EObject lv_qn_0_0 = null;

        EObject lv_args_2_0 = null;



        	enterRule();

        try {
            {
            {
            {
            {
             
            	        newCompositeNode(grammarAccess.getPipeAccess().getQnQualifiedNameParserRuleCall_0_0()); 
            	    
            pushFollow(FOLLOW_ruleQualifiedName_in_rulePipe1012);
            // The qualified name is parsed first, so its assignment is what creates the Pipe
            // element.
            lv_qn_0_0=ruleQualifiedName();

            state._fsp--;


            	        if (current==null) {
            	            current = createModelElementForParent(grammarAccess.getPipeRule());
            	        }
                   		set(
                   			current, 
                   			"qn",
                    		lv_qn_0_0, 
                    		"QualifiedName");
            	        afterParserOrEnumRuleCall();
            	    

            }


            }

            // optional argument list in parentheses
            int alt10=2;
            int LA10_0 = input.LA(1);

            // '(' (18) is the only signal for arguments; without it the Pipe ends after its name
            // and args stays unset.
            if ( (LA10_0==18) ) {
                alt10=1;
            }
            switch (alt10) {
                case 1 :
                    {
                    otherlv_1=(Token)match(input,18,FOLLOW_18_in_rulePipe1025); 

                        	newLeafNode(otherlv_1, grammarAccess.getPipeAccess().getLeftParenthesisKeyword_1_0());
                        
                    {
                    {
                     
                    	        newCompositeNode(grammarAccess.getPipeAccess().getArgsPipeArgsParserRuleCall_1_1_0()); 
                    	    
                    pushFollow(FOLLOW_rulePipeArgs_in_rulePipe1046);
                    lv_args_2_0=rulePipeArgs();

                    state._fsp--;


                    	        if (current==null) {
                    	            current = createModelElementForParent(grammarAccess.getPipeRule());
                    	        }
                           		set(
                           			current, 
                           			"args",
                            		lv_args_2_0, 
                            		"PipeArgs");
                    	        afterParserOrEnumRuleCall();
                    	    

                    }


                    }

                    // ')' (19) must follow the arguments; rulePipeArgs stops at the first token
                    // that is not ','.
                    otherlv_3=(Token)match(input,19,FOLLOW_19_in_rulePipe1058); 

                        	newLeafNode(otherlv_3, grammarAccess.getPipeAccess().getRightParenthesisKeyword_1_2());
                        

                    }
                    break;

            }


            }


            }


            	leaveRule();

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "rulePipe"


    // $ANTLR start "entryRuleExp"
    public final String entryRuleExp() throws RecognitionException {
        // Returns the expression's merged text as a String; this entry yields no EObject.
        String current = null;

        AntlrDatatypeRuleToken iv_ruleExp = null;


        try {
            {
             newCompositeNode(grammarAccess.getExpRule()); 
            pushFollow(FOLLOW_ruleExp_in_entryRuleExp1097);
            iv_ruleExp=ruleExp();

            state._fsp--;

             current =iv_ruleExp.getText(); 
            match(input,EOF,FOLLOW_EOF_in_entryRuleExp1108); 

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "entryRuleExp"


    // $ANTLR start "ruleExp"
    public final AntlrDatatypeRuleToken ruleExp() throws RecognitionException {
        // Joins one or more atoms separated by '+' into a single datatype token. For "a" + b + c
        // the tokens STRING, '+', ID, '+', ID are merged in order, so the value is one text, not a
        // tree of operands.
        AntlrDatatypeRuleToken current = new AntlrDatatypeRuleToken();

        Token kw=null;
        AntlrDatatypeRuleToken this_Atom_0 = null;

        AntlrDatatypeRuleToken this_Atom_2 = null;



        	enterRule();

        try {
            {
            {
             
                    newCompositeNode(grammarAccess.getExpAccess().getAtomParserRuleCall_0()); 
                
            pushFollow(FOLLOW_ruleAtom_in_ruleExp1155);
            this_Atom_0=ruleAtom();

            state._fsp--;


            			current.merge(this_Atom_0);
                
             
                    afterParserOrEnumRuleCall();
                
            // atoms concatenated with '+'
            loop11:
            do {
                int alt11=2;
                int LA11_0 = input.LA(1);

                // Only '+' (20) continues the expression; a ',' ';' or ')' after an atom ends it
                // and is left to the caller.
                if ( (LA11_0==20) ) {
                    alt11=1;
                }


                switch (alt11) {
            	case 1 :
            	    {
            	    kw=(Token)match(input,20,FOLLOW_20_in_ruleExp1174); 

            	            // The '+' is merged as well, so the value keeps the operator between
            	            // atoms.
            	            current.merge(kw);
            	            newLeafNode(kw, grammarAccess.getExpAccess().getPlusSignKeyword_1_0());
            	        
             
            	            newCompositeNode(grammarAccess.getExpAccess().getAtomParserRuleCall_1_1()); 
            	        
            	    pushFollow(FOLLOW_ruleAtom_in_ruleExp1196);
            	    this_Atom_2=ruleAtom();

            	    state._fsp--;


            	    			current.merge(this_Atom_2);
            	        
            	     
            	            afterParserOrEnumRuleCall();
            	        

            	    }
            	    break;

            	default :
            	    break loop11;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "ruleExp"


    // $ANTLR start "entryRuleWormhole"
    public final String entryRuleWormhole() throws RecognitionException {
        // Returns the wormhole's merged text, '@' followed by the name.
        String current = null;

        AntlrDatatypeRuleToken iv_ruleWormhole = null;


        try {
            {
             newCompositeNode(grammarAccess.getWormholeRule()); 
            pushFollow(FOLLOW_ruleWormhole_in_entryRuleWormhole1244);
            iv_ruleWormhole=ruleWormhole();

            state._fsp--;

             current =iv_ruleWormhole.getText(); 
            match(input,EOF,FOLLOW_EOF_in_entryRuleWormhole1255); 

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "entryRuleWormhole"


    // $ANTLR start "ruleWormhole"
    public final AntlrDatatypeRuleToken ruleWormhole() throws RecognitionException {
        // Datatype rule for '@' ID. Both tokens are merged, so @out gives a value made of '@'
        // followed by out.
        AntlrDatatypeRuleToken current = new AntlrDatatypeRuleToken();

        Token kw=null;
        Token this_ID_1=null;


        	enterRule();

        try {
            {
            {
            kw=(Token)match(input,21,FOLLOW_21_in_ruleWormhole1293); 

                    current.merge(kw);
                    newLeafNode(kw, grammarAccess.getWormholeAccess().getCommercialAtKeyword_0());
                
            // An ID (4) must come next; an '@' with no name after it is a mismatch.
            this_ID_1=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_ruleWormhole1308); 

            		current.merge(this_ID_1);
                
             
                newLeafNode(this_ID_1, grammarAccess.getWormholeAccess().getIDTerminalRuleCall_1()); 
                

            }


            }


            	leaveRule();

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "ruleWormhole"


    // $ANTLR start "entryRuleAtom"
    public final String entryRuleAtom() throws RecognitionException {
        // Returns the text of the single atom token.
        String current = null;

        AntlrDatatypeRuleToken iv_ruleAtom = null;


        try {
            {
             newCompositeNode(grammarAccess.getAtomRule()); 
            pushFollow(FOLLOW_ruleAtom_in_entryRuleAtom1354);
            iv_ruleAtom=ruleAtom();

            state._fsp--;

             current =iv_ruleAtom.getText(); 
            match(input,EOF,FOLLOW_EOF_in_entryRuleAtom1365); 

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "entryRuleAtom"


    // $ANTLR start "ruleAtom"
    public final AntlrDatatypeRuleToken ruleAtom() throws RecognitionException {
        // An atom is a single STRING (5) or ID (4) token, and its text becomes the datatype value.
        AntlrDatatypeRuleToken current = new AntlrDatatypeRuleToken();

        Token this_STRING_0=null;
        Token this_ID_1=null;


        	enterRule();

        try {
            {
            int alt12=2;
            int LA12_0 = input.LA(1);

            if ( (LA12_0==RULE_STRING) ) {
                alt12=1;
            }
            else if ( (LA12_0==RULE_ID) ) {
                alt12=2;
            }
            else {
                // Any other token, such as '*' where an expression was expected, raises
                // NoViableAltException, which this method's catch handles.
                NoViableAltException nvae =
                    new NoViableAltException("", 12, 0, input);

                throw nvae;
            }
            switch (alt12) {
                case 1 :
                    {
                    this_STRING_0=(Token)match(input,RULE_STRING,FOLLOW_RULE_STRING_in_ruleAtom1405); 

                    		current.merge(this_STRING_0);
                        
                     
                        newLeafNode(this_STRING_0, grammarAccess.getAtomAccess().getSTRINGTerminalRuleCall_0()); 
                        

                    }
                    break;
                case 2 :
                    {
                    this_ID_1=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_ruleAtom1431); 

                    		current.merge(this_ID_1);
                        
                     
                        newLeafNode(this_ID_1, grammarAccess.getAtomAccess().getIDTerminalRuleCall_1()); 
                        

                    }
                    break;

            }


            }


            	leaveRule();

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "ruleAtom"


    // $ANTLR start "entryRulePipeArgs"
    public final EObject entryRulePipeArgs() throws RecognitionException {
        // Returns the PipeArgs element, which rulePipeArgs creates even when no argument is
        // assigned.
        EObject current = null;

        EObject iv_rulePipeArgs = null;


        try {
            {
             newCompositeNode(grammarAccess.getPipeArgsRule()); 
            pushFollow(FOLLOW_rulePipeArgs_in_entryRulePipeArgs1476);
            iv_rulePipeArgs=rulePipeArgs();

            state._fsp--;

             current =iv_rulePipeArgs; 
            match(input,EOF,FOLLOW_EOF_in_entryRulePipeArgs1486); 

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "entryRulePipeArgs"


    // $ANTLR start "rulePipeArgs"
    public final EObject rulePipeArgs() throws RecognitionException {
        // Parses the text inside a pipe's parentheses: one leading argument of four kinds, then
        // any number of ', NamedArg' pairs.
        EObject current = null;

        Token otherlv_3=null;
        Token otherlv_7=null;
        EObject lv_args_6_0 = null;

        EObject lv_args_8_0 = null;



        	enterRule();

        try {
            {
            {
             
                    // Runs the PipeArgs action before any token is read, so the element exists
                    // even when the chosen alternative assigns nothing; (x) and (*) both give a
                    // non-null, empty PipeArgs.
                    current = forceCreateModelElement(
                        grammarAccess.getPipeArgsAccess().getPipeArgsAction_0(),
                        current);
                
            // first argument: expression, expression ',' '*', '*' or named argument
            int alt13=4;
            // A fixed look-ahead cannot choose: alternatives 1, 2 and 4 may all begin with ID, and
            // 1 and 2 differ only at the token after an Exp of any length. The DFA scans ahead: k
            // = v is alt 4, "s" + t alone is alt 1, "s" + t, * is alt 2 and * alone is alt 3.
            alt13 = dfa13.predict(input);
            switch (alt13) {
                case 1 :
                    {
                     
                            newCompositeNode(grammarAccess.getPipeArgsAccess().getExpParserRuleCall_1_0()); 
                        
                    pushFollow(FOLLOW_ruleExp_in_rulePipeArgs1537);
                    // The expression's text is discarded; a leading positional argument is kept
                    // only in the node model.
                    ruleExp();

                    state._fsp--;

                     
                            afterParserOrEnumRuleCall();
                        

                    }
                    break;
                case 2 :
                    {
                    {
                     
                            newCompositeNode(grammarAccess.getPipeArgsAccess().getExpParserRuleCall_1_1_0()); 
                        
                    pushFollow(FOLLOW_ruleExp_in_rulePipeArgs1559);
                    ruleExp();

                    state._fsp--;

                     
                            afterParserOrEnumRuleCall();
                        
                    // In alt 2 the comma must be followed by the '*' of ruleVarRef, which also
                    // stores nothing.
                    otherlv_3=(Token)match(input,22,FOLLOW_22_in_rulePipeArgs1570); 

                                	newLeafNode(otherlv_3, grammarAccess.getPipeArgsAccess().getCommaKeyword_1_1_1());
                                
                     
                            newCompositeNode(grammarAccess.getPipeArgsAccess().getVarRefParserRuleCall_1_1_2()); 
                        
                    pushFollow(FOLLOW_ruleVarRef_in_rulePipeArgs1586);
                    ruleVarRef();

                    state._fsp--;

                     
                            afterParserOrEnumRuleCall();
                        

                    }


                    }
                    break;
                case 3 :
                    {
                     
                            newCompositeNode(grammarAccess.getPipeArgsAccess().getVarRefParserRuleCall_1_2()); 
                        
                    pushFollow(FOLLOW_ruleVarRef_in_rulePipeArgs1608);
                    ruleVarRef();

                    state._fsp--;

                     
                            afterParserOrEnumRuleCall();
                        

                    }
                    break;
                case 4 :
                    {
                    {
                    {
                     
                    	        newCompositeNode(grammarAccess.getPipeArgsAccess().getArgsNamedArgParserRuleCall_1_3_0()); 
                    	    
                    pushFollow(FOLLOW_ruleNamedArg_in_rulePipeArgs1634);
                    // Only a NamedArg adds to args, so args holds named arguments alone, in source
                    // order.
                    lv_args_6_0=ruleNamedArg();

                    state._fsp--;


                    	        if (current==null) {
                    	            current = createModelElementForParent(grammarAccess.getPipeArgsRule());
                    	        }
                           		add(
                           			current, 
                           			"args",
                            		lv_args_6_0, 
                            		"NamedArg");
                    	        afterParserOrEnumRuleCall();
                    	    

                    }


                    }


                    }
                    break;

            }

            // further ',' named arguments
            loop14:
            do {
                int alt14=2;
                int LA14_0 = input.LA(1);

                // Each ',' (22) here must be followed by a NamedArg, so a positional expression or
                // '*' can appear only in the first slot: f(a, k = v) parses, f(k = v, a) does not.
                if ( (LA14_0==22) ) {
                    alt14=1;
                }


                switch (alt14) {
            	case 1 :
            	    {
            	    otherlv_7=(Token)match(input,22,FOLLOW_22_in_rulePipeArgs1648); 

            	        	newLeafNode(otherlv_7, grammarAccess.getPipeArgsAccess().getCommaKeyword_2_0());
            	        
            	    {
            	    {
            	     
            	    	        newCompositeNode(grammarAccess.getPipeArgsAccess().getArgsNamedArgParserRuleCall_2_1_0()); 
            	    	    
            	    pushFollow(FOLLOW_ruleNamedArg_in_rulePipeArgs1669);
            	    lv_args_8_0=ruleNamedArg();

            	    state._fsp--;


            	    	        if (current==null) {
            	    	            current = createModelElementForParent(grammarAccess.getPipeArgsRule());
            	    	        }
            	           		add(
            	           			current, 
            	           			"args",
            	            		lv_args_8_0, 
            	            		"NamedArg");
            	    	        afterParserOrEnumRuleCall();
            	    	    

            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop14;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "rulePipeArgs"


    // $ANTLR start "entryRuleNamedArg"
    public final EObject entryRuleNamedArg() throws RecognitionException {
        // Parses input made of exactly one NamedArg and returns its element.
        EObject current = null;

        EObject iv_ruleNamedArg = null;


        try {
            {
             newCompositeNode(grammarAccess.getNamedArgRule()); 
            pushFollow(FOLLOW_ruleNamedArg_in_entryRuleNamedArg1707);
            iv_ruleNamedArg=ruleNamedArg();

            state._fsp--;

             current =iv_ruleNamedArg; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleNamedArg1717); 

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "entryRuleNamedArg"


    // $ANTLR start "ruleNamedArg"
    public final EObject ruleNamedArg() throws RecognitionException {
        // Parses ID '=' Exp. The ID gets a leaf node but is not assigned to any feature, so the
        // element stores only exp and the name can be read back only from the node model.
        EObject current = null;

        Token this_ID_0=null;
        Token otherlv_1=null;
        AntlrDatatypeRuleToken lv_exp_2_0 = null;



        	enterRule();

        try {
            {
            {
            this_ID_0=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_ruleNamedArg1753); 

            			newLeafNode(this_ID_0, grammarAccess.getNamedArgAccess().getIDTerminalRuleCall_0()); 
            		
            otherlv_1=(Token)match(input,12,FOLLOW_12_in_ruleNamedArg1764); 

                	newLeafNode(otherlv_1, grammarAccess.getNamedArgAccess().getEqualsSignKeyword_1());
                
            {
            {
             
            	        newCompositeNode(grammarAccess.getNamedArgAccess().getExpExpParserRuleCall_2_0()); 
            	    
            pushFollow(FOLLOW_ruleExp_in_ruleNamedArg1785);
            // The Exp text is set as exp, and this assignment is what creates the NamedArg
            // element.
            lv_exp_2_0=ruleExp();

            state._fsp--;


            	        if (current==null) {
            	            current = createModelElementForParent(grammarAccess.getNamedArgRule());
            	        }
                   		set(
                   			current, 
                   			"exp",
                    		lv_exp_2_0, 
                    		"Exp");
            	        afterParserOrEnumRuleCall();
            	    

            }


            }


            }


            }


            	leaveRule();

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "ruleNamedArg"


    // $ANTLR start "entryRuleQualifiedName"
    public final EObject entryRuleQualifiedName() throws RecognitionException {
        // Parses input made of exactly one QualifiedName and returns its element.
        EObject current = null;

        EObject iv_ruleQualifiedName = null;


        try {
            {
             newCompositeNode(grammarAccess.getQualifiedNameRule()); 
            pushFollow(FOLLOW_ruleQualifiedName_in_entryRuleQualifiedName1821);
            iv_ruleQualifiedName=ruleQualifiedName();

            state._fsp--;

             current =iv_ruleQualifiedName; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleQualifiedName1831); 

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "entryRuleQualifiedName"


    // $ANTLR start "ruleQualifiedName"
    public final EObject ruleQualifiedName() throws RecognitionException {
        // Collects dotted identifiers into the multi-valued ids feature; for tr.upper the list is
        // tr, upper, and the '.' tokens appear only as leaf nodes.
        EObject current = null;

        Token lv_ids_0_0=null;
        Token otherlv_1=null;
        Token lv_ids_2_0=null;


        	enterRule();

        try {
            {
            {
            {
            {
            lv_ids_0_0=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_ruleQualifiedName1873); 

            			newLeafNode(lv_ids_0_0, grammarAccess.getQualifiedNameAccess().getIdsIDTerminalRuleCall_0_0()); 
            		

            	        if (current==null) {
            	            current = createModelElement(grammarAccess.getQualifiedNameRule());
            	        }
                   		// Appends the ID to ids and links it to the leaf just created; the first
                   		// ID also creates the element.
                   		addWithLastConsumed(
                   			current, 
                   			"ids",
                    		lv_ids_0_0, 
                    		"ID");
            	    

            }


            }

            // further '.' separated identifiers
            loop15:
            do {
                int alt15=2;
                int LA15_0 = input.LA(1);

                // Only '.' (23) continues, and another ID must follow it, so a trailing dot as in
                // tr. is a mismatch.
                if ( (LA15_0==23) ) {
                    alt15=1;
                }


                switch (alt15) {
            	case 1 :
            	    {
            	    otherlv_1=(Token)match(input,23,FOLLOW_23_in_ruleQualifiedName1891); 

            	        	newLeafNode(otherlv_1, grammarAccess.getQualifiedNameAccess().getFullStopKeyword_1_0());
            	        
            	    {
            	    {
            	    lv_ids_2_0=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_ruleQualifiedName1908); 

            	    			newLeafNode(lv_ids_2_0, grammarAccess.getQualifiedNameAccess().getIdsIDTerminalRuleCall_1_1_0()); 
            	    		

            	    	        if (current==null) {
            	    	            current = createModelElement(grammarAccess.getQualifiedNameRule());
            	    	        }
            	           		addWithLastConsumed(
            	           			current, 
            	           			"ids",
            	            		lv_ids_2_0, 
            	            		"ID");
            	    	    

            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop15;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "ruleQualifiedName"


    // $ANTLR start "entryRuleVarRef"
    public final String entryRuleVarRef() throws RecognitionException {
        // Returns the '*' text when the whole input is one VarRef.
        String current = null;

        AntlrDatatypeRuleToken iv_ruleVarRef = null;


        try {
            {
             newCompositeNode(grammarAccess.getVarRefRule()); 
            pushFollow(FOLLOW_ruleVarRef_in_entryRuleVarRef1952);
            iv_ruleVarRef=ruleVarRef();

            state._fsp--;

             current =iv_ruleVarRef.getText(); 
            match(input,EOF,FOLLOW_EOF_in_entryRuleVarRef1963); 

            }

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "entryRuleVarRef"


    // $ANTLR start "ruleVarRef"
    public final AntlrDatatypeRuleToken ruleVarRef() throws RecognitionException {
        // Datatype rule that accepts only '*' (24); its value is the text of that single token.
        AntlrDatatypeRuleToken current = new AntlrDatatypeRuleToken();

        Token kw=null;


        	enterRule();

        try {
            {
            kw=(Token)match(input,24,FOLLOW_24_in_ruleVarRef2000); 

                    current.merge(kw);
                    newLeafNode(kw, grammarAccess.getVarRefAccess().getAsteriskKeyword());
                

            }


            	leaveRule();

        }

            catch (RecognitionException re) {
                recover(input,re);
                appendSkippedTokens();
            }

        return current;
    }
    // $ANTLR end "ruleVarRef"


    // lookahead DFA choosing the first alternative of PipeArgs
    protected DFA13 dfa13 = new DFA13(this);
    /**
     * Packed tables for DFA13, expanded by the DFA helpers below. In the ANTLR runtime, eot and
     * eof hold transitions taken at end of token and end of input, min and max bound the token
     * types each state handles, accept gives the alternative an accepting state predicts, and
     * special marks states that need extra code.
     */
    static final String DFA13_eotS =
        "\13\uffff";
    static final String DFA13_eofS =
        "\1\uffff\2\6\5\uffff\2\6\1\uffff";
    static final String DFA13_minS =
        "\1\4\1\23\1\14\1\uffff\2\4\2\uffff\2\23\1\uffff";
    static final String DFA13_maxS =
        "\1\30\2\26\1\uffff\1\5\1\30\2\uffff\2\26\1\uffff";
    static final String DFA13_acceptS =
        "\3\uffff\1\3\2\uffff\1\1\1\4\2\uffff\1\2";
    static final String DFA13_specialS =
        "\13\uffff}>";
    /**
     * One packed row per DFA state; each row lists target states for token types counted upward
     * from that state's min.
     */
    static final String[] DFA13_transitionS = {
            "\1\2\1\1\22\uffff\1\3",
            "\1\6\1\4\1\uffff\1\5",
            "\1\7\6\uffff\1\6\1\4\1\uffff\1\5",
            "",
            "\1\11\1\10",
            "\1\6\23\uffff\1\12",
            "",
            "",
            "\1\6\1\4\1\uffff\1\5",
            "\1\6\1\4\1\uffff\1\5",
            ""
    };

    static final short[] DFA13_eot = DFA.unpackEncodedString(DFA13_eotS);
    static final short[] DFA13_eof = DFA.unpackEncodedString(DFA13_eofS);
    static final char[] DFA13_min = DFA.unpackEncodedStringToUnsignedChars(DFA13_minS);
    static final char[] DFA13_max = DFA.unpackEncodedStringToUnsignedChars(DFA13_maxS);
    static final short[] DFA13_accept = DFA.unpackEncodedString(DFA13_acceptS);
    static final short[] DFA13_special = DFA.unpackEncodedString(DFA13_specialS);
    static final short[][] DFA13_transition;

    static {
        // The rows are unpacked once, when the class is initialised, and every DFA13 instance then
        // shares the same arrays.
        int numStates = DFA13_transitionS.length;
        DFA13_transition = new short[numStates][];
        for (int i=0; i<numStates; i++) {
            DFA13_transition[i] = DFA.unpackEncodedString(DFA13_transitionS[i]);
        }
    }

    /**
     * Binds the shared tables to one recognizer; predict, inherited from DFA, walks them over
     * input.LA values and returns the alternative number that rulePipeArgs switches on.
     */
    class DFA13 extends DFA {

        public DFA13(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            // The decision number is carried in the NoViableAltException that prediction raises
            // when no path fits the input.
            this.decisionNumber = 13;
            this.eot = DFA13_eot;
            this.eof = DFA13_eof;
            this.min = DFA13_min;
            this.max = DFA13_max;
            this.accept = DFA13_accept;
            this.special = DFA13_special;
            this.transition = DFA13_transition;
        }
        /**
         * Text describing this decision, used in error messages when prediction fails.
         */
        public String getDescription() {
            return "665:2: ( ruleExp | ( ruleExp otherlv_3= ',' ruleVarRef ) | ruleVarRef | ( (lv_args_6_0= ruleNamedArg ) ) )";
        }
    }
 

    /**
     * Follow sets, one per call or match site, named after the element and the rule that contains
     * it; in these BitSets, bit n set means token type n may come next. They are passed to
     * pushFollow or match and used when recovering from errors.
     */
    public static final BitSet FOLLOW_ruleMetaflow_in_entryRuleMetaflow75 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleMetaflow85 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleVarDef_in_ruleMetaflow131 = new BitSet(new long[]{0x0000000000220830L});
    public static final BitSet FOLLOW_ruleMainflow_in_ruleMetaflow153 = new BitSet(new long[]{0x0000000000220032L});
    public static final BitSet FOLLOW_ruleVarDef_in_entryRuleVarDef190 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleVarDef200 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_11_in_ruleVarDef243 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_RULE_ID_in_ruleVarDef274 = new BitSet(new long[]{0x0000000000001000L});
    public static final BitSet FOLLOW_12_in_ruleVarDef291 = new BitSet(new long[]{0x0000000000000030L});
    public static final BitSet FOLLOW_ruleExp_in_ruleVarDef312 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_13_in_ruleVarDef324 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleMainflow_in_entryRuleMainflow360 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleMainflow370 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleStdIn_in_ruleMainflow412 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_ruleExp_in_ruleMainflow433 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_ruleWormhole_in_ruleMainflow454 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_14_in_ruleMainflow466 = new BitSet(new long[]{0x0000000000008010L});
    public static final BitSet FOLLOW_ruleFlow_in_ruleMainflow487 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_13_in_ruleMainflow499 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleTee_in_entryRuleTee535 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleTee545 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_15_in_ruleTee582 = new BitSet(new long[]{0x0000000000008010L});
    public static final BitSet FOLLOW_ruleFlow_in_ruleTee603 = new BitSet(new long[]{0x0000000000010000L});
    public static final BitSet FOLLOW_16_in_ruleTee615 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_ruleFlow_in_entryRuleFlow652 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleFlow662 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_rulePipe_in_ruleFlow709 = new BitSet(new long[]{0x0000000000004002L});
    public static final BitSet FOLLOW_ruleTee_in_ruleFlow736 = new BitSet(new long[]{0x0000000000004002L});
    public static final BitSet FOLLOW_14_in_ruleFlow750 = new BitSet(new long[]{0x0000000000008010L});
    public static final BitSet FOLLOW_rulePipe_in_ruleFlow772 = new BitSet(new long[]{0x0000000000004002L});
    public static final BitSet FOLLOW_ruleTee_in_ruleFlow799 = new BitSet(new long[]{0x0000000000004002L});
    public static final BitSet FOLLOW_14_in_ruleFlow815 = new BitSet(new long[]{0x0000000000220030L});
    public static final BitSet FOLLOW_ruleWormhole_in_ruleFlow831 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleStdIn_in_entryRuleStdIn869 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleStdIn880 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_17_in_ruleStdIn917 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_rulePipe_in_entryRulePipe956 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRulePipe966 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleQualifiedName_in_rulePipe1012 = new BitSet(new long[]{0x0000000000040002L});
    public static final BitSet FOLLOW_18_in_rulePipe1025 = new BitSet(new long[]{0x0000000001000030L});
    public static final BitSet FOLLOW_rulePipeArgs_in_rulePipe1046 = new BitSet(new long[]{0x0000000000080000L});
    public static final BitSet FOLLOW_19_in_rulePipe1058 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleExp_in_entryRuleExp1097 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleExp1108 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleAtom_in_ruleExp1155 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_20_in_ruleExp1174 = new BitSet(new long[]{0x0000000000000030L});
    public static final BitSet FOLLOW_ruleAtom_in_ruleExp1196 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_ruleWormhole_in_entryRuleWormhole1244 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleWormhole1255 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_21_in_ruleWormhole1293 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_RULE_ID_in_ruleWormhole1308 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleAtom_in_entryRuleAtom1354 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleAtom1365 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_RULE_STRING_in_ruleAtom1405 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_RULE_ID_in_ruleAtom1431 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_rulePipeArgs_in_entryRulePipeArgs1476 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRulePipeArgs1486 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleExp_in_rulePipeArgs1537 = new BitSet(new long[]{0x0000000000400002L});
    public static final BitSet FOLLOW_ruleExp_in_rulePipeArgs1559 = new BitSet(new long[]{0x0000000000400000L});
    public static final BitSet FOLLOW_22_in_rulePipeArgs1570 = new BitSet(new long[]{0x0000000001000000L});
    public static final BitSet FOLLOW_ruleVarRef_in_rulePipeArgs1586 = new BitSet(new long[]{0x0000000000400002L});
    public static final BitSet FOLLOW_ruleVarRef_in_rulePipeArgs1608 = new BitSet(new long[]{0x0000000000400002L});
    public static final BitSet FOLLOW_ruleNamedArg_in_rulePipeArgs1634 = new BitSet(new long[]{0x0000000000400002L});
    public static final BitSet FOLLOW_22_in_rulePipeArgs1648 = new BitSet(new long[]{0x0000000001000030L});
    public static final BitSet FOLLOW_ruleNamedArg_in_rulePipeArgs1669 = new BitSet(new long[]{0x0000000000400002L});
    public static final BitSet FOLLOW_ruleNamedArg_in_entryRuleNamedArg1707 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleNamedArg1717 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_RULE_ID_in_ruleNamedArg1753 = new BitSet(new long[]{0x0000000000001000L});
    public static final BitSet FOLLOW_12_in_ruleNamedArg1764 = new BitSet(new long[]{0x0000000000000030L});
    public static final BitSet FOLLOW_ruleExp_in_ruleNamedArg1785 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleQualifiedName_in_entryRuleQualifiedName1821 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleQualifiedName1831 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_RULE_ID_in_ruleQualifiedName1873 = new BitSet(new long[]{0x0000000000800002L});
    public static final BitSet FOLLOW_23_in_ruleQualifiedName1891 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_RULE_ID_in_ruleQualifiedName1908 = new BitSet(new long[]{0x0000000000800002L});
    public static final BitSet FOLLOW_ruleVarRef_in_entryRuleVarRef1952 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleVarRef1963 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_24_in_ruleVarRef2000 = new BitSet(new long[]{0x0000000000000002L});
}
