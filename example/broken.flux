// Two mistakes: a definition with no value, and a flow without its closing ';'.
x = ;
> | read | trim
